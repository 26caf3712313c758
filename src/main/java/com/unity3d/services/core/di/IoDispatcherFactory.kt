/*
 * Delegates to UnityAdsModule.ioDispatcher. The result is registered as "io_dispatcher", the name
 * SDKErrorHandlerFactory and byteStore resolve.
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher

internal class IoDispatcherFactory(private val moduleInstance: UnityAdsModule) : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher {
        return moduleInstance.ioDispatcher()
    }
}
