/*
 * Builds AndroidSendDiagnosticEvent from DiagnosticEventRepository and GetDiagnosticEventRequest,
 * both under the empty name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.AndroidSendDiagnosticEvent
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest

internal class SendDiagnosticEventFactory(private val registry: ServicesRegistry) : () -> SendDiagnosticEvent {

    override fun invoke(): SendDiagnosticEvent {
        // The order is positional. This is the SendDiagnosticEvent resolved by
        // HttpClientProviderFactory, the OM factories, SDKErrorHandlerFactory and
        // SendWebViewClientErrorDiagnosticsFactory.
        return AndroidSendDiagnosticEvent(
            registry.resolveService(
                ServiceKey(
                    "",
                    DiagnosticEventRepository::class
                )
            ),
            registry.resolveService(
                ServiceKey(
                    "",
                    GetDiagnosticEventRequest::class
                )
            )
        )
    }
}
