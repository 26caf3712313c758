package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidTcfDataSource
import com.unity3d.ads.core.data.datasource.TcfDataSource
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Stateless singleton factory, so every invocation returns a new TCF data source instance.
 */
internal object ServiceProviderInitializeClosure1x38 : Lambda<TcfDataSource>(0), Function0<TcfDataSource> {
    override fun invoke(): TcfDataSource {
        return AndroidTcfDataSource()
    }
}
