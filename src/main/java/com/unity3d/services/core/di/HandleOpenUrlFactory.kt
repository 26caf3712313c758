/*
 * Builds an AndroidHandleOpenUrl around the Context registered under the empty name.
 * ServiceProvider supplies that Context as the application context, or as the passed context when
 * applicationContext is null.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.core.domain.AndroidHandleOpenUrl
import com.unity3d.ads.core.domain.HandleOpenUrl

internal class HandleOpenUrlFactory(private val registry: ServicesRegistry) : () -> HandleOpenUrl {

    override fun invoke(): HandleOpenUrl {
        return AndroidHandleOpenUrl(
            registry.resolveService(
                ServiceKey(
                    "",
                    Context::class
                )
            )
        )
    }
}
