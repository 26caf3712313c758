/*
 * Builds GetDiagnosticEventRequest with the GetSharedDataTimestamps use case from the registry,
 * the same key CampaignRepositoryFactory resolves.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest

internal class GetDiagnosticEventRequestFactory(private val registry: ServicesRegistry) : () -> GetDiagnosticEventRequest {
    override fun invoke(): GetDiagnosticEventRequest {
		return GetDiagnosticEventRequest(registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)))
	}
}
