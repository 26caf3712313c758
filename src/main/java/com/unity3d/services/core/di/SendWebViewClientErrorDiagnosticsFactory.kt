/*
 * Builds AndroidSendWebViewClientErrorDiagnostics around SendDiagnosticEvent, its only argument
 * here, resolved under the empty name. SendDiagnosticEventFactory produces that service from
 * DiagnosticEventRepository and GetDiagnosticEventRequest.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidSendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics

internal class SendWebViewClientErrorDiagnosticsFactory(private val registry: ServicesRegistry) : () -> SendWebViewClientErrorDiagnostics {

    override fun invoke(): SendWebViewClientErrorDiagnostics {
        return AndroidSendWebViewClientErrorDiagnostics(
            registry.resolveService(
                ServiceKey(
                    "",
                    SendDiagnosticEvent::class
                )
            )
        )
    }
}
