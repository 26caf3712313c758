/*
 * Passes the registered Context and ISDKDispatchers, both under the empty name, to
 * UnityAdsModule.measurementService. That module is the single instance ServiceProvider shares
 * among its module-based factories.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.core.domain.ISDKDispatchers

internal class MeasurementsServiceFactory(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) : () -> MeasurementsService {
    override fun invoke(): MeasurementsService {
        return moduleInstance.measurementService(registry.resolveService(ServiceKey("", Context::class)), registry.resolveService(ServiceKey("", ISDKDispatchers::class)))
    }
}
