package com.unity3d.services.core.di

import com.unity3d.services.core.misc.JsonStorage
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the public JSON storage, so this must match the "PUBLIC" registration readers resolve.
 */
internal class ServiceProviderInitializeClosure1x29(private val moduleInstance: UnityAdsModule) : Lambda<JsonStorage>(0), Function0<JsonStorage> {
    override fun invoke(): JsonStorage {
        return moduleInstance.publicJsonStorage()
    }
}
