/*
 * Builds AndroidTcfRepository over the TcfDataSource from the registry, so the repository and
 * every other resolver of that key share one data source instance.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.TcfDataSource
import com.unity3d.ads.core.data.repository.AndroidTcfRepository
import com.unity3d.ads.core.data.repository.TcfRepository

internal class TcfRepositoryFactory(private val registry: ServicesRegistry) : () -> TcfRepository {
    override fun invoke(): TcfRepository {
        return AndroidTcfRepository(registry.resolveService(ServiceKey("", TcfDataSource::class)))
    }
}
