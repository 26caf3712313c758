/*
 * Delegates creation of the AsyncTokenStorage to UnityAdsModule.asyncTokenStorage, passing it the
 * TokenStorage and SDKMetricsSender resolved from the registry, so the module decides what is
 * built.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.token.AsyncTokenStorage
import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.core.request.metrics.SDKMetricsSender

internal class AsyncTokenStorageFactory(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) : () -> AsyncTokenStorage {
    override fun invoke(): AsyncTokenStorage {
        return moduleInstance.asyncTokenStorage(registry.resolveService(ServiceKey("", TokenStorage::class)), registry.resolveService(ServiceKey("", SDKMetricsSender::class)))
    }
}
