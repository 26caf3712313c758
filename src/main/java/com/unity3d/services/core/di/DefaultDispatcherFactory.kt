/*
 * Returns whatever CoroutineDispatcher UnityAdsModule.defaultDispatcher gives, without any
 * registry lookup.
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher

internal class DefaultDispatcherFactory(private val moduleInstance: UnityAdsModule) : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher {
        return moduleInstance.defaultDispatcher()
    }
}
