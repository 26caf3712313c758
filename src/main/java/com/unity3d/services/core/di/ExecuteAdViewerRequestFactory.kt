/*
 * Builds the Android ExecuteAdViewerRequest from the registry's HttpClient and the
 * CoroutineDispatcher named io_dispatcher.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidExecuteAdViewerRequest
import com.unity3d.ads.core.domain.ExecuteAdViewerRequest
import com.unity3d.services.core.network.core.HttpClient

import kotlinx.coroutines.CoroutineDispatcher

internal class ExecuteAdViewerRequestFactory(private val registry: ServicesRegistry) : () -> ExecuteAdViewerRequest {

    override fun invoke(): ExecuteAdViewerRequest {
        // The io_dispatcher name tells this dispatcher apart from others of the same type, while
        // DiagnosticEventObserverFactory asks for default_dispatcher instead.
        return AndroidExecuteAdViewerRequest(
            registry.resolveService(
                ServiceKey(
                    "io_dispatcher",
                    CoroutineDispatcher::class
                )
            ),
            registry.resolveService(
                ServiceKey(
                    "",
                    HttpClient::class
                )
            )
        )
    }
}
