/*
 * Builds the ConfigFileFromLocalStorage task, whose only argument is the ISDKDispatchers resolved
 * from the registry by type.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage

internal class ConfigFileFromLocalStorageFactory(
    private val registry: ServicesRegistry
) : () -> ConfigFileFromLocalStorage {
    override fun invoke() = ConfigFileFromLocalStorage(
        registry.resolveService(ServiceKey(type = ISDKDispatchers::class))
    )
}
