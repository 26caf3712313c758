/*
 * Builds the common GatewayClient from the registry's HttpClient, HandleGatewayUniversalResponse,
 * SendDiagnosticEvent and SessionRepository, each keyed by type alone. The return type of invoke
 * is inferred as CommonGatewayClient. That still meets the () -> GatewayClient contract, because
 * Kotlin lets an override return a narrower type.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.gatewayclient.CommonGatewayClient
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.network.core.HttpClient

internal class GatewayClientFactory(
    private val registry: ServicesRegistry
) : () -> GatewayClient {
    override fun invoke() = CommonGatewayClient(
        registry.resolveService(ServiceKey(type = HttpClient::class)),
        registry.resolveService(ServiceKey(type = HandleGatewayUniversalResponse::class)),
        registry.resolveService(ServiceKey(type = SendDiagnosticEvent::class)),
        registry.resolveService(ServiceKey(type = SessionRepository::class)),
    )
}
