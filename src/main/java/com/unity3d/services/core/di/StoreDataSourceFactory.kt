/*
 * Builds the AndroidStoreDataSource handed out for StoreDataSource, giving it the Context from the
 * registry, resolved when this factory first runs.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidStoreDataSource
import com.unity3d.ads.core.data.datasource.StoreDataSource

internal class StoreDataSourceFactory(private val registry: ServicesRegistry) : () -> StoreDataSource {
    override fun invoke(): StoreDataSource {
        return AndroidStoreDataSource(registry.resolveService(ServiceKey("", Context::class)))
    }
}
