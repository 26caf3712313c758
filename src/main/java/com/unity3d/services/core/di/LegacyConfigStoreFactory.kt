/*
 * Builds an AndroidLegacyConfigStoreDataSource on the registered StorageManager. ServiceProvider
 * registers it as the ByteStringDataSource named "legacy_config_store".
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidLegacyConfigStoreDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.manager.StorageManager

internal class LegacyConfigStoreFactory(
    private val registry: ServicesRegistry
) : () -> ByteStringDataSource {
    override fun invoke() = AndroidLegacyConfigStoreDataSource(
        registry.resolveService(ServiceKey(type = StorageManager::class))
    )
}
