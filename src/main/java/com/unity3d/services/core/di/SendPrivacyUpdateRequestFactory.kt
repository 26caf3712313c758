/*
 * Builds SendPrivacyUpdateRequest from GetPrivacyUpdateRequest, a GetRequestPolicy and the
 * GatewayClient.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.gatewayclient.GatewayClient

internal class SendPrivacyUpdateRequestFactory(private val registry: ServicesRegistry) : () -> SendPrivacyUpdateRequest {
    override fun invoke(): SendPrivacyUpdateRequest {
		// The policy is the one named "other_req", not the "ad_req" that RefreshFactory uses. Both
		// are plain GetRequestPolicy instances registered separately.
		return SendPrivacyUpdateRequest(registry.resolveService(ServiceKey("", GetPrivacyUpdateRequest::class)),
			registry.resolveService(ServiceKey("other_req", GetRequestPolicy::class)),
			registry.resolveService(ServiceKey("", GatewayClient::class)))
	}
}
