/*
 * Builds the Android GetTransactionData with the registry's GetByteStringId as its only
 * dependency. GetOperativeEventRequestFactory resolves that same key.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.AndroidGetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionData

internal class GetTransactionDataFactory(private val registry: ServicesRegistry) : () -> GetTransactionData {
    override fun invoke(): GetTransactionData {
		return AndroidGetTransactionData(registry.resolveService(ServiceKey("", GetByteStringId::class)))
	}
}
