/*
 * Produces an HttpClient by resolving the registered HttpClientProvider and calling it inside
 * runBlocking. runBlocking blocks the calling thread until the provider returns.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.HttpClientProvider
import com.unity3d.services.core.network.core.HttpClient
import kotlinx.coroutines.runBlocking

internal class HttpClientFactory(private val registry: ServicesRegistry) : () -> HttpClient {
    override fun invoke(): HttpClient = runBlocking {
        registry.resolveService<HttpClientProvider>(ServiceKey("", HttpClientProvider::class)).invoke()
    }
}
