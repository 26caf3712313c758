/*
 * Builds CommonGetOmData over the registry's OpenMeasurementRepository, the same type that
 * AndroidOmInteractionFactory resolves.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.om.CommonGetOmData
import com.unity3d.ads.core.domain.om.GetOmData

internal class GetOmDataFactory(
    private val registry: ServicesRegistry
) : () -> GetOmData {
    override fun invoke() = CommonGetOmData(
        registry.resolveService(ServiceKey(type = OpenMeasurementRepository::class))
    )
}
