/*
 * Builds a CommonGetTransactionRequest from the DeviceInfoRepository registered under the empty
 * name. Each call constructs a new request.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.events.CommonGetTransactionRequest
import com.unity3d.ads.core.domain.events.GetTransactionRequest

internal class GetTransactionRequestFactory(private val registry: ServicesRegistry) : () -> GetTransactionRequest {
    override fun invoke(): GetTransactionRequest {
		return CommonGetTransactionRequest(registry.resolveService(ServiceKey("", DeviceInfoRepository::class)))
	}
}
