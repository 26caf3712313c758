// Stand-in for the Unity Ads SDK: data sources, with the constructors the closures and the
// ServiceProvider call.
package com.unity3d.ads.core.data.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage

interface ByteStringDataSource
class AndroidLegacyConfigStoreDataSource(storageManager: StorageManager) : ByteStringDataSource
// Named by no closure: UnityAdsModule and ServiceProvider wrap the ".pb" DataStores with it.
class AndroidByteStringDataSource(dataStore: DataStore<ByteArray>) : ByteStringDataSource

interface TcfDataSource
class AndroidTcfDataSource : TcfDataSource
interface StoreDataSource
class AndroidStoreDataSource(context: Context) : StoreDataSource
interface AnalyticsDataSource
class AndroidAnalyticsDataSource : AnalyticsDataSource
interface DeveloperConsentDataSource
class AndroidDeveloperConsentDataSource(flattenerRulesUseCase: FlattenerRulesUseCase, jsonStorage: JsonStorage) : DeveloperConsentDataSource

class StaticDeviceInfoDataSource
class DynamicDeviceInfoDataSource
class PrivacyDeviceInfoDataSource
class LegacyUserConsentDataSource
class MediationDataSource
class LifecycleDataSource
class UniversalRequestDataSource
