/*
 * Creates a new AndroidTcfDataSource on each call, with no dependencies; the registry's lazy
 * wrapper keeps the first one.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidTcfDataSource
import com.unity3d.ads.core.data.datasource.TcfDataSource

internal object TcfDataSourceFactory : () -> TcfDataSource {
    override fun invoke(): TcfDataSource {
        return AndroidTcfDataSource()
    }
}
