/*
 * Builds AndroidOmImpressionOccurred from the same two services OmFinishSessionFactory uses,
 * OpenMeasurementRepository and SendDiagnosticEvent, both under the default empty name. The order
 * is positional.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmImpressionOccurred
import com.unity3d.ads.core.domain.om.OmImpressionOccurred

internal class OmImpressionOccurredFactory(
    private val registry: ServicesRegistry
) : () -> OmImpressionOccurred {
    override fun invoke() = AndroidOmImpressionOccurred(
        registry.resolveService(ServiceKey(type = OpenMeasurementRepository::class)),
        registry.resolveService(ServiceKey(type = SendDiagnosticEvent::class))
    )
}
