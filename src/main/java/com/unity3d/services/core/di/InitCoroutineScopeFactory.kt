/*
 * Has UnityAdsModule.initCoroutineScope build a scope from the dispatchers, the "sdk" exception
 * handler and the "public_job" Job, all resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class InitCoroutineScopeFactory(private val module: UnityAdsModule, private val registry: ServicesRegistry) : () -> CoroutineScope {

    override fun invoke(): CoroutineScope {
        // The load and omid scope factories resolve these same three keys, so all three scopes are
        // built from whatever "sdk" and "public_job" resolve to. The result is registered as
        // "init_scope".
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
