// Stand-in for the Unity Ads SDK: its coroutine exception handler, which drops what it is handed.
package com.unity3d.services

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler

class SDKErrorHandler(
    ioDispatcher: CoroutineDispatcher,
    alternativeFlowReader: AlternativeFlowReader,
    sendDiagnosticEvent: SendDiagnosticEvent,
    sdkMetricsSender: SDKMetricsSender
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * Each exception is dropped without logging or rethrowing, unlike the SDK's handler, which
     * reports it.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) = Unit
}
