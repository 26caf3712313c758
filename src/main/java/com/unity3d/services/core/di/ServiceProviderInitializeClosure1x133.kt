package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmInteraction
import com.unity3d.ads.core.domain.om.AndroidOmStartSession

internal class ServiceProviderInitializeClosure1x133(
    private val registry: ServicesRegistry
) : () -> AndroidOmInteraction {
    /**
     * The declared type is AndroidOmInteraction but the instance built is AndroidOmStartSession,
     * so callers see it only through AndroidOmInteraction.
     */
    override fun invoke() = AndroidOmStartSession(
        registry.resolveService(ServiceKey(type = OpenMeasurementRepository::class)),
        registry.resolveService(ServiceKey(type = SendDiagnosticEvent::class))
    )
}
