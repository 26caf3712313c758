/*
 * Creates a VolumeChangeContentObserver as the VolumeChange implementation, with no registry
 * dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.device.VolumeChange
import com.unity3d.services.core.device.VolumeChangeContentObserver

internal object VolumeChangeFactory : () -> VolumeChange {
    override fun invoke(): VolumeChange = VolumeChangeContentObserver()
}
