/*
 * Builds a BackgroundWorker around the Android Context from the registry, looked up by type alone.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.domain.work.BackgroundWorker

internal class BackgroundWorkerFactory(
    private val registry: ServicesRegistry
) : () -> BackgroundWorker {
    override fun invoke() = BackgroundWorker(
        registry.resolveService(ServiceKey(type = Context::class))
    )
}
