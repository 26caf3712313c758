/*
 * Gives TriggerInitializeListener the dispatcher registered as "main_dispatcher", picked by name
 * among the CoroutineDispatcher registrations.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.TriggerInitializeListener

import kotlinx.coroutines.CoroutineDispatcher

internal class TriggerInitializeListenerFactory(private val registry: ServicesRegistry) : () -> TriggerInitializeListener {
    override fun invoke(): TriggerInitializeListener {
		return TriggerInitializeListener(registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class)))
	}
}
