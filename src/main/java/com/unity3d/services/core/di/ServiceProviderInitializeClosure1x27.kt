package com.unity3d.services.core.di

import com.unity3d.services.ads.token.AsyncTokenStorage
import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Asynchronous token storage wraps the unnamed TokenStorage and SDKMetricsSender registrations.
 * Both must be registered before this factory runs, or the cast fails.
 */
internal class ServiceProviderInitializeClosure1x27(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) : Lambda<AsyncTokenStorage>(0), Function0<AsyncTokenStorage> {
    override fun invoke(): AsyncTokenStorage {
        return moduleInstance.asyncTokenStorage(registry.resolveService(ServiceKey("", TokenStorage::class)), registry.resolveService(ServiceKey("", SDKMetricsSender::class)))
    }
}
