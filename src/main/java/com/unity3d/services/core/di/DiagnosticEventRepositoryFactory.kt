/*
 * Builds the Android DiagnosticEventRepository from a CoroutineTimer and the
 * GetDiagnosticEventRequest use case, both resolved from the registry. The
 * GetDiagnosticEventRequest that GetDiagnosticEventRequestFactory builds in turn needs
 * GetSharedDataTimestamps.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import com.unity3d.ads.core.utils.CoroutineTimer

internal class DiagnosticEventRepositoryFactory(private val registry: ServicesRegistry) : () -> DiagnosticEventRepository {

    override fun invoke(): DiagnosticEventRepository {
        return AndroidDiagnosticEventRepository(
            registry.resolveService(
                ServiceKey(
                    "",
                    CoroutineTimer::class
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
