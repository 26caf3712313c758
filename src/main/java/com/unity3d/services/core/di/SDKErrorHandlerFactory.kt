/*
 * Builds SDKErrorHandler from the "io_dispatcher" dispatcher, AlternativeFlowReader,
 * SendDiagnosticEvent and SDKMetricsSender. ServiceProvider registers it under "sdk", the name all
 * three coroutine scope factories resolve.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.SDKErrorHandler
import com.unity3d.services.core.request.metrics.SDKMetricsSender

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Produces SDKErrorHandler typed as CoroutineExceptionHandler so the registry can hand it out under that coroutine type.
 */
internal class SDKErrorHandlerFactory(
    private val registry: ServicesRegistry
) : () -> CoroutineExceptionHandler {
    /**
     * "io_dispatcher" must be named explicitly. The other three keys use ServiceKey(type = ...),
     * whose default name is "".
     */
    override fun invoke(): CoroutineExceptionHandler = SDKErrorHandler(
        registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)),
        registry.resolveService(ServiceKey(type = AlternativeFlowReader::class)),
        registry.resolveService(ServiceKey(type = SendDiagnosticEvent::class)),
        registry.resolveService(ServiceKey(type = SDKMetricsSender::class))
    )
}
