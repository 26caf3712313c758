/*
 * Builds InitializeStateConfig from the dispatchers and an InitializeStateConfigWithLoader, both
 * resolved under the empty name. ServiceProvider registers the loader step as a plain constructor.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader

internal class InitializeStateConfigFactory(
    private val registry: ServicesRegistry
) : () -> InitializeStateConfig {
    override fun invoke() = InitializeStateConfig(
        registry.resolveService(ServiceKey(type = ISDKDispatchers::class)),
        registry.resolveService(ServiceKey(type = InitializeStateConfigWithLoader::class)),
    )
}
