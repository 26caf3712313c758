package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.core.domain.ISDKDispatchers
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Measurements service needs the unnamed Context and ISDKDispatchers registrations; changing
 * either key name makes resolution fail when this factory is invoked.
 */
internal class ServiceProviderInitializeClosure1x32(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) : Lambda<MeasurementsService>(0), Function0<MeasurementsService> {
    override fun invoke(): MeasurementsService {
        return moduleInstance.measurementService(registry.resolveService(ServiceKey("", Context::class)), registry.resolveService(ServiceKey("", ISDKDispatchers::class)))
    }
}
