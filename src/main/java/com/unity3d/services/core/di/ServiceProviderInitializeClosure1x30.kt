package com.unity3d.services.core.di

import com.unity3d.services.core.misc.JsonStorage
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the private JSON storage, kept apart from the public instance used elsewhere.
 */
internal class ServiceProviderInitializeClosure1x30(private val moduleInstance: UnityAdsModule) : Lambda<JsonStorage>(0), Function0<JsonStorage> {
    override fun invoke(): JsonStorage {
        return moduleInstance.privateJsonStorage()
    }
}
