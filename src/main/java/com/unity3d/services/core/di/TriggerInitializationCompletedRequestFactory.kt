/*
 * Builds AndroidTriggerInitializationCompletedRequest from four registry services. Of the
 * GetRequestPolicy registrations it takes the one named "init_req", alongside
 * GetInitializationCompletedRequest, the GatewayClient and SendDiagnosticEvent.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidTriggerInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import com.unity3d.ads.gatewayclient.GatewayClient

internal class TriggerInitializationCompletedRequestFactory(private val registry: ServicesRegistry) : () -> TriggerInitializationCompletedRequest {
    override fun invoke(): TriggerInitializationCompletedRequest {
		// The GatewayClient and SendDiagnosticEvent resolved here are the same cached instances
		// that other factories receive.
		return AndroidTriggerInitializationCompletedRequest(registry.resolveService(ServiceKey("", GetInitializationCompletedRequest::class)),
			registry.resolveService(ServiceKey("init_req", GetRequestPolicy::class)),
			registry.resolveService(ServiceKey("", GatewayClient::class)),
			registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)))
	}
}
