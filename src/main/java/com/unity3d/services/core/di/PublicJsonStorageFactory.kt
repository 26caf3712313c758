/*
 * Delegates to UnityAdsModule.publicJsonStorage. The result is registered as the JsonStorage named
 * "PUBLIC", distinct from "PRIVATE".
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.misc.JsonStorage

internal class PublicJsonStorageFactory(private val moduleInstance: UnityAdsModule) : () -> JsonStorage {
    override fun invoke(): JsonStorage {
        return moduleInstance.publicJsonStorage()
    }
}
