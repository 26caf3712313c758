/*
 * Assembles a TransactionEventObserver from six registry services. Two are chosen by name among
 * registrations of the same type: the dispatcher under "default_dispatcher" and the
 * GetRequestPolicy under "other_req". The ByteStringDataSource is the one registered as
 * "iap_transaction.pb".
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import com.unity3d.ads.gatewayclient.GatewayClient

import kotlinx.coroutines.CoroutineDispatcher

internal class TransactionEventObserverFactory(private val registry: ServicesRegistry) : () -> TransactionEventObserver {
    override fun invoke(): TransactionEventObserver {
		// Each resolveService call takes its type from the constructor slot it fills, so the keys
		// must follow the constructor's parameter order.
		return TransactionEventObserver(registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)),
			registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)),
			registry.resolveService(ServiceKey("", TransactionEventRepository::class)),
			registry.resolveService(ServiceKey("", GatewayClient::class)),
			registry.resolveService(ServiceKey("other_req", GetRequestPolicy::class)),
			registry.resolveService(ServiceKey("iap_transaction.pb", ByteStringDataSource::class)))
	}
}
