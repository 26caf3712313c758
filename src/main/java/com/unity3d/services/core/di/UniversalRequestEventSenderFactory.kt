/*
 * Builds UniversalRequestEventSender from the registry's GatewayClient and
 * HandleGatewayEventResponse. The keys pass only a type and leave ServiceKey's name at its
 * default, which must match the name these services were registered under.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.UniversalRequestEventSender
import com.unity3d.ads.gatewayclient.GatewayClient

internal class UniversalRequestEventSenderFactory(
    private val registry: ServicesRegistry
) : () -> UniversalRequestEventSender {
    override fun invoke() = UniversalRequestEventSender(
        registry.resolveService(ServiceKey(type = GatewayClient::class)),
        registry.resolveService(ServiceKey(type = HandleGatewayEventResponse::class))
    )
}
