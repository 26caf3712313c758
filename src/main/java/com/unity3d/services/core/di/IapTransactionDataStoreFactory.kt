/*
 * Wraps the DataStore registered as "iap_transaction.pb" into a ByteStringDataSource through
 * UnityAdsModule.iapTransactionDataStore. The name must match the one ServiceProvider gives that
 * DataStore.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource

internal class IapTransactionDataStoreFactory(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) : () -> ByteStringDataSource {
    override fun invoke(): ByteStringDataSource {
        return moduleInstance.iapTransactionDataStore(registry.resolveService(ServiceKey("iap_transaction.pb", DataStore::class)))
    }
}
