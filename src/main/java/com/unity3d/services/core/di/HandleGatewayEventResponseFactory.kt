/*
 * This is a stateless object factory. Each invoke constructs a new
 * AndroidHandleGatewayEventResponse and needs nothing from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.AndroidHandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse

internal object HandleGatewayEventResponseFactory : () -> HandleGatewayEventResponse {
    override fun invoke(): HandleGatewayEventResponse {
		return AndroidHandleGatewayEventResponse()
	}
}
