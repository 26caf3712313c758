package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.SDKErrorHandler
import com.unity3d.services.core.request.metrics.SDKMetricsSender

import kotlinx.coroutines.n0
import kotlinx.coroutines.o0

/**
 * Produces SDKErrorHandler typed as o0 so the registry can hand it out under that coroutine type.
 */
internal class ServiceProviderInitializeClosure1x142(
    private val registry: ServicesRegistry
) : () -> o0 {
    override fun invoke(): o0 = SDKErrorHandler(
        registry.resolveService(ServiceKey("io_dispatcher", n0::class)),
        registry.resolveService(ServiceKey(type = AlternativeFlowReader::class)),
        registry.resolveService(ServiceKey(type = SendDiagnosticEvent::class)),
        registry.resolveService(ServiceKey(type = SDKMetricsSender::class))
    )
}
