/*
 * Builds CommonIsOMActivated around the OpenMeasurementRepository under the empty name. That
 * repository is itself built with the "main_dispatcher" dispatcher.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.om.CommonIsOMActivated
import com.unity3d.ads.core.domain.om.IsOMActivated

internal class IsOMActivatedFactory(
    private val registry: ServicesRegistry
) : () -> IsOMActivated {
    override fun invoke() = CommonIsOMActivated(
        registry.resolveService(ServiceKey(type = OpenMeasurementRepository::class))
    )
}
