package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Closure that hands scope construction to UnityAdsModule.omidCoroutineScope. Dispatchers, the
 * "sdk" CoroutineExceptionHandler and the "public_job" Job come from the registry.
 */
internal class OmidCoroutineScopeFactory(private val module: UnityAdsModule,private val registry: ServicesRegistry) : () -> CoroutineScope {
    /**
     * Registered as "omid_scope". The init and load scopes share the CoroutineScope type, so only
     * this name reaches omidCoroutineScope, and readers must use it.
     */
    override fun invoke(): CoroutineScope {
		// The Job passed here is the one registered as "public_job". The order of arguments must
		// match omidCoroutineScope's parameters.
		return module.omidCoroutineScope(registry.resolveService(ServiceKey("", ISDKDispatchers::class)),
			registry.resolveService(ServiceKey("sdk", CoroutineExceptionHandler::class)),
			registry.resolveService(ServiceKey("public_job", Job::class)))
	}
}
