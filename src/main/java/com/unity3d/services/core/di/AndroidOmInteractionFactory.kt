/*
 * Registry factory for the open-measurement interaction use case. Each invoke constructs a new
 * AndroidOmInteraction. Its keys give only a type, which leaves the name part to ServiceKey's
 * default.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmInteraction

internal class AndroidOmInteractionFactory(
    private val registry: ServicesRegistry
) : () -> AndroidOmInteraction {
    /**
     * Builds the AndroidOmInteraction use case from the registry's OpenMeasurementRepository and
     * SendDiagnosticEvent.
     */
    override fun invoke() = AndroidOmInteraction(
        registry.resolveService(ServiceKey(type = OpenMeasurementRepository::class)),
        registry.resolveService(ServiceKey(type = SendDiagnosticEvent::class))
    )
}
