/*
 * Delegates construction to UnityAdsModule.topicsService with the registry's Context and
 * ISDKDispatchers, so the module, not this factory, decides how the TopicsService is built.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.services.ads.topics.TopicsService
import com.unity3d.services.core.domain.ISDKDispatchers

internal class TopicsServiceFactory(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) : () -> TopicsService {
    override fun invoke(): TopicsService {
        return moduleInstance.topicsService(registry.resolveService(ServiceKey("", Context::class)), registry.resolveService(ServiceKey("", ISDKDispatchers::class)))
    }
}
