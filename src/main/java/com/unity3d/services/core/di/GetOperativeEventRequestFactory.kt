/*
 * Builds GetOperativeEventRequest from four registry services: the byte-string id generator, then
 * the device info, session and campaign repositories. The arguments are positional in that order
 * and must match the constructor. GetTransactionDataFactory resolves the same GetByteStringId key.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest

internal class GetOperativeEventRequestFactory(private val registry: ServicesRegistry) : () -> GetOperativeEventRequest {
    override fun invoke(): GetOperativeEventRequest {
		return GetOperativeEventRequest(registry.resolveService(ServiceKey("", GetByteStringId::class)),
			registry.resolveService(ServiceKey("", DeviceInfoRepository::class)),
			registry.resolveService(ServiceKey("", SessionRepository::class)),
			registry.resolveService(ServiceKey("", CampaignRepository::class)))
	}
}
