/*
 * Builds AndroidOmFinishSession from the OpenMeasurementRepository and the SendDiagnosticEvent.
 * ServiceKey(type = ...) uses the default empty name, and the argument order follows the
 * constructor.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmFinishSession
import com.unity3d.ads.core.domain.om.OmFinishSession

internal class OmFinishSessionFactory(
    private val registry: ServicesRegistry
) : () -> OmFinishSession {
    override fun invoke() = AndroidOmFinishSession(
        registry.resolveService(ServiceKey(type = OpenMeasurementRepository::class)),
        registry.resolveService(ServiceKey(type = SendDiagnosticEvent::class))
    )
}
