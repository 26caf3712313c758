package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.AndroidGetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionData

import kotlin.jvm.functions.Function0

/**
 * Factory closure that returns AndroidGetTransactionData behind the GetTransactionData type. It
 * depends only on GetByteStringId.
 */
internal class ServiceProviderInitializeClosure1x121(private val registry: ServicesRegistry) : Function0<GetTransactionData> {
    override fun invoke(): GetTransactionData {
		return AndroidGetTransactionData(registry.resolveService(ServiceKey("", GetByteStringId::class)))
	}
}
