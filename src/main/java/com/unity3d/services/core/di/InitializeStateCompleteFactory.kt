/*
 * Builds InitializeStateComplete from the ISDKDispatchers under the empty name. ServiceProvider
 * supplies that as an anonymous implementation with no overrides.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateComplete

internal class InitializeStateCompleteFactory(
    private val registry: ServicesRegistry
) : () -> InitializeStateComplete {
    override fun invoke() = InitializeStateComplete(
        registry.resolveService(ServiceKey(type = ISDKDispatchers::class)),
    )
}
