/*
 * Builds AndroidRefresh from a dispatcher, a GetAdDataRefreshRequest, a GetRequestPolicy and the
 * GatewayClient, each resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidRefresh
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.Refresh
import com.unity3d.ads.gatewayclient.GatewayClient

import kotlinx.coroutines.CoroutineDispatcher

internal class RefreshFactory(private val registry: ServicesRegistry) : () -> Refresh {

    override fun invoke(): Refresh {
        // Two arguments use named keys. "default_dispatcher" comes from DefaultDispatcherFactory.
        // "ad_req" is one of three separate GetRequestPolicy registrations ("ad_req", "other_req",
        // "init_req"), so another name would select a different policy. The order follows
        // AndroidRefresh's constructor.
        return AndroidRefresh(
            registry.resolveService(
                ServiceKey(
                    "default_dispatcher",
                    CoroutineDispatcher::class
                )
            ),
            registry.resolveService(
                ServiceKey(
                    "",
                    GetAdDataRefreshRequest::class
                )
            ),
            registry.resolveService(
                ServiceKey(
                    "ad_req",
                    GetRequestPolicy::class
                )
            ),
            registry.resolveService(
                ServiceKey(
                    "",
                    GatewayClient::class
                )
            )
        )
    }
}
