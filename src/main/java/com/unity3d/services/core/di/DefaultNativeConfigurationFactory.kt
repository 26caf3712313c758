/*
 * Returns UnityAdsModule's default NativeConfiguration from the gateway protocol classes, without
 * consulting the registry.
 */
package com.unity3d.services.core.di

import gatewayprotocol.v1.NativeConfigurationOuterClass

internal class DefaultNativeConfigurationFactory(private val moduleInstance: UnityAdsModule) : () -> NativeConfigurationOuterClass.NativeConfiguration {
    override fun invoke(): NativeConfigurationOuterClass.NativeConfiguration {
        return moduleInstance.defaultNativeConfiguration()
    }
}
