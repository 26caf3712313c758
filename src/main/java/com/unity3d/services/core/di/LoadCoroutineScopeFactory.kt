/*
 * Has UnityAdsModule.loadCoroutineScope build a scope from the dispatchers, the "sdk" exception
 * handler and the "public_job" Job, all resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class LoadCoroutineScopeFactory(private val module: UnityAdsModule, private val registry: ServicesRegistry) : () -> CoroutineScope {

    override fun invoke(): CoroutineScope {
        // These are the same three keys the init and omid scope factories use; only the module
        // method differs. ServiceProvider registers the result as "load_scope".
        return module.loadCoroutineScope(
            registry.resolveService(
                ServiceKey(
                    "",
                    ISDKDispatchers::class
                )
            ),
            registry.resolveService(
                ServiceKey(
                    "sdk",
                    CoroutineExceptionHandler::class
                )
            ),
            registry.resolveService(
                ServiceKey(
                    "public_job",
                    Job::class
                )
            )
        )
    }
}
