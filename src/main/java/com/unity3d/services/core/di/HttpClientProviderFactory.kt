/*
 * Assembles an AndroidHttpClientProvider from six services, each resolved from the registry under
 * the empty name.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.AndroidHttpClientProvider
import com.unity3d.ads.core.domain.HttpClientProvider
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.network.core.CronetEngineBuilderFactory

internal class HttpClientProviderFactory(private val registry: ServicesRegistry) : () -> HttpClientProvider {
    override fun invoke(): HttpClientProvider {
        // The arguments are positional, so their order must match AndroidHttpClientProvider's
        // constructor. The Context is the one ServiceProvider registers, and HttpClientFactory is
        // what later calls the provider built here.
        return AndroidHttpClientProvider(registry.resolveService(ServiceKey("", ConfigFileFromLocalStorage::class)), registry.resolveService(ServiceKey("", AlternativeFlowReader::class)), registry.resolveService(ServiceKey("", ISDKDispatchers::class)), registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)), registry.resolveService(ServiceKey("", Context::class)), registry.resolveService(ServiceKey("", CronetEngineBuilderFactory::class)))
    }
}
