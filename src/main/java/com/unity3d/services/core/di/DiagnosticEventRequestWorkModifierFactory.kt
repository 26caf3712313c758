/*
 * Builds the DiagnosticEventRequestWorkModifier from the registry's SessionRepository and
 * LifecycleDataSource. Each is keyed by type alone and passed by position in that order.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.work.DiagnosticEventRequestWorkModifier

internal class DiagnosticEventRequestWorkModifierFactory(
    private val registry: ServicesRegistry
) : () -> DiagnosticEventRequestWorkModifier {
    override fun invoke() = DiagnosticEventRequestWorkModifier(
        registry.resolveService(ServiceKey(type = SessionRepository::class)),
        registry.resolveService(ServiceKey(type = LifecycleDataSource::class))
    )
}
