/*
 * Delegates to UnityAdsModule.privateJsonStorage. ServiceProvider registers the result as the
 * JsonStorage named "PRIVATE".
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.misc.JsonStorage

internal class PrivateJsonStorageFactory(private val moduleInstance: UnityAdsModule) : () -> JsonStorage {
    override fun invoke(): JsonStorage {
        return moduleInstance.privateJsonStorage()
    }
}
