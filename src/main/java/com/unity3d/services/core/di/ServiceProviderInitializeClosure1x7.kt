package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlinx.coroutines.h2
import kotlinx.coroutines.o0
import kotlinx.coroutines.s0

/**
 * Builds the init scope through the module, so the module decides how the three resolved parts are
 * combined.
 */
internal class ServiceProviderInitializeClosure1x7(private val module: UnityAdsModule, private val registry: ServicesRegistry) : () -> s0 {

    override fun invoke(): s0 {
        // The second and third arguments use the named keys "sdk" and "public_job"; an unnamed
        // registration of those types would not match.
        return module.initCoroutineScope(
            registry.resolveService(
                ServiceKey(
                    "",
                    ISDKDispatchers::class
                )
            ),
            registry.resolveService(
                ServiceKey(
                    "sdk",
                    o0::class
                )
            ),
            registry.resolveService(
                ServiceKey(
                    "public_job",
                    h2::class
                )
            )
        )
    }
}
