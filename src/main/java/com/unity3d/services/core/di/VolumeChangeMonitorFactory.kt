/*
 * Resolves the registry's VolumeChange and lets UnityAdsModule.volumeChangeMonitor wrap it, so the
 * monitor holds the same VolumeChange instance that every other resolver gets.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.device.VolumeChange
import com.unity3d.services.core.device.VolumeChangeMonitor

internal class VolumeChangeMonitorFactory(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) : () -> VolumeChangeMonitor {
    override fun invoke(): VolumeChangeMonitor {
        return moduleInstance.volumeChangeMonitor(registry.resolveService(ServiceKey("", VolumeChange::class)))
    }
}
