package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Builds the IAP transaction source from the DataStore registered under the "iap_transaction.pb"
 * name; any other name resolves a different DataStore or none.
 */
internal class ServiceProviderInitializeClosure1x25(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) : Lambda<ByteStringDataSource>(0), Function0<ByteStringDataSource> {
    override fun invoke(): ByteStringDataSource {
        return moduleInstance.iapTransactionDataStore(registry.resolveService(ServiceKey("iap_transaction.pb", DataStore::class)))
    }
}
