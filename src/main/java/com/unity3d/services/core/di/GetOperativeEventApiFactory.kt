/*
 * Builds GetOperativeEventApi from the OperativeEventRepository and GetOperativeEventRequest in
 * the registry. As GetOperativeEventRequestFactory shows, the request side in turn needs id,
 * device, session and campaign services.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest

internal class GetOperativeEventApiFactory(private val registry: ServicesRegistry) : () -> GetOperativeEventApi {
    override fun invoke(): GetOperativeEventApi {
		return GetOperativeEventApi(registry.resolveService(ServiceKey("", OperativeEventRepository::class)),
			registry.resolveService(ServiceKey("", GetOperativeEventRequest::class)))
	}
}
