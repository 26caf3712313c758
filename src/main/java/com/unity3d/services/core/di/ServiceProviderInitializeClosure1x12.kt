package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.h2
import kotlinx.coroutines.o0
import kotlinx.coroutines.s0

/**
 * Closure that hands scope construction to UnityAdsModule.omidCoroutineScope. Dispatchers, the
 * "sdk" o0 and the "public_job" h2 come from the registry.
 */
internal class ServiceProviderInitializeClosure1x12(private val module: UnityAdsModule,private val registry: ServicesRegistry) : Function0<s0> {
    override fun invoke(): s0 {
		// The h2 passed here is the one registered as "public_job". The order of arguments must
		// match omidCoroutineScope's parameters.
		return module.omidCoroutineScope((registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers),
			(registry.resolveService(ServiceKey("sdk", o0::class)) as o0),
			(registry.resolveService(ServiceKey("public_job", h2::class)) as h2))
	}
}
