package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.ads.datastore.WebviewConfigurationStore
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Resolves an unnamed Context and the dispatcher registered as "io_dispatcher". A missing or
 * wrongly typed registration fails here, when invoked, not at registration time.
 */
internal class WebViewConfigurationDataStoreFactory(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) : () -> DataStore<WebviewConfigurationStore.WebViewConfigurationStore> {
    override fun invoke(): DataStore<WebviewConfigurationStore.WebViewConfigurationStore> {
        // Each invoke opens a DataStore on the same fixed file, and androidx.datastore rejects two
        // active stores on one file. This must therefore run at most once per process.
        return moduleInstance.webViewConfigurationDataStore(registry.resolveService(ServiceKey("", Context::class)), registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)))
    }
}
