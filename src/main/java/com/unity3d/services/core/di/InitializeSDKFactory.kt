/*
 * Builds InitializeSDK from the dispatchers, the local config file task and the seven
 * InitializeState steps, each resolved under the empty name.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.domain.task.InitializeSDK
import com.unity3d.services.core.domain.task.InitializeStateComplete
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateCreate
import com.unity3d.services.core.domain.task.InitializeStateError
import com.unity3d.services.core.domain.task.InitializeStateLoadCache
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateReset

internal class InitializeSDKFactory(
    private val registry: ServicesRegistry
) : () -> InitializeSDK {
    /**
     * The arguments are positional, so this order must match InitializeSDK's constructor.
     * InitializeStateConfig and InitializeStateComplete come from their own factories, which
     * resolve further services. The other five states are registered in ServiceProvider as plain
     * no-argument constructors.
     */
    override fun invoke() = InitializeSDK(
        registry.resolveService(ServiceKey(type = ISDKDispatchers::class)),
        registry.resolveService(ServiceKey(type = ConfigFileFromLocalStorage::class)),
        registry.resolveService(ServiceKey(type = InitializeStateReset::class)),
        registry.resolveService(ServiceKey(type = InitializeStateError::class)),
        registry.resolveService(ServiceKey(type = InitializeStateConfig::class)),
        registry.resolveService(ServiceKey(type = InitializeStateCreate::class)),
        registry.resolveService(ServiceKey(type = InitializeStateLoadCache::class)),
        registry.resolveService(ServiceKey(type = InitializeStateLoadWeb::class)),
        registry.resolveService(ServiceKey(type = InitializeStateComplete::class)),
    )
}
