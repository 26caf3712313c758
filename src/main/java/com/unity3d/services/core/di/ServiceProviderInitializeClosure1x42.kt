package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AndroidAnalyticsDataSource
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Stateless singleton factory that creates a new analytics data source on every call.
 */
internal object ServiceProviderInitializeClosure1x42 : Lambda<AnalyticsDataSource>(0), Function0<AnalyticsDataSource> {
    override fun invoke(): AnalyticsDataSource {
        return AndroidAnalyticsDataSource()
    }
}
