package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.AndroidByteStringDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.utils.CoroutineTimer
import com.unity3d.services.core.configuration.ConfigurationReader
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader
import com.unity3d.services.core.domain.task.InitializeStateCreate
import com.unity3d.services.core.domain.task.InitializeStateError
import com.unity3d.services.core.domain.task.InitializeStateLoadCache
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateReset
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Registers every factory closure under the key its readers resolve, and each service the closures
 * resolve that no closure makes, so every registered service resolves from this one registry.
 */
object ServiceProvider {
    fun initialize(context: Context): ServicesRegistry {
        val registry = ServicesRegistry()
        registry.registerAll(UnityAdsModule(), context)
        return registry
    }

    private fun ServicesRegistry.registerAll(module: UnityAdsModule, context: Context) {
        val registry = this
        add("default_dispatcher", ServiceProviderInitializeClosure1x3(module))
        add("io_dispatcher", ServiceProviderInitializeClosure1x4(module))
        add("init_scope", ServiceProviderInitializeClosure1x7(module, registry))
        add("load_scope", ServiceProviderInitializeClosure1x8(module, registry))
        add("omid_scope", ServiceProviderInitializeClosure1x12(module, registry))
        add("public_job", ServiceProviderInitializeClosure1x13(module, registry))
        add("legacy_config_store", ServiceProviderInitializeClosure1x14(registry))
        add("iap_transaction.pb", ServiceProviderInitializeClosure1x25(module, registry))
        add("", ServiceProviderInitializeClosure1x26(module, registry))
        add("", ServiceProviderInitializeClosure1x27(module, registry))
        add("", ServiceProviderInitializeClosure1x28(module, registry))
        add("PUBLIC", ServiceProviderInitializeClosure1x29(module))
        add("PRIVATE", ServiceProviderInitializeClosure1x30(module))
        add("", ServiceProviderInitializeClosure1x31(module))
        add("", ServiceProviderInitializeClosure1x32(module, registry))
        add("", ServiceProviderInitializeClosure1x33(module, registry))
        add("", ServiceProviderInitializeClosure1x34)
        add("", ServiceProviderInitializeClosure1x35(registry))
        add("", ServiceProviderInitializeClosure1x36(registry))
        add("", ServiceProviderInitializeClosure1x37(registry))
        add("", ServiceProviderInitializeClosure1x38)
        add("", ServiceProviderInitializeClosure1x39(registry))
        add("", ServiceProviderInitializeClosure1x40(registry))
        add("", ServiceProviderInitializeClosure1x41(registry))
        add("", ServiceProviderInitializeClosure1x42)
        add("", ServiceProviderInitializeClosure1x43(registry))
        add("", ServiceProviderInitializeClosure1x64)
        add("", ServiceProviderInitializeClosure1x65(registry))
        add("", ServiceProviderInitializeClosure1x66(registry))
        add("", ServiceProviderInitializeClosure1x67(registry))
        add("", ServiceProviderInitializeClosure1x68(registry))
        add("", ServiceProviderInitializeClosure1x69(registry))
        add("", ServiceProviderInitializeClosure1x70(registry))
        add("", ServiceProviderInitializeClosure1x71(registry))
        add("", ServiceProviderInitializeClosure1x72(registry))
        add("", ServiceProviderInitializeClosure1x73)
        add("", ServiceProviderInitializeClosure1x74)
        add("", ServiceProviderInitializeClosure1x75(registry))
        add("", ServiceProviderInitializeClosure1x76)
        add("", ServiceProviderInitializeClosure1x77(registry))
        add("", ServiceProviderInitializeClosure1x78(registry))
        add("", ServiceProviderInitializeClosure1x79(registry))
        add("", ServiceProviderInitializeClosure1x80(registry))
        add("", ServiceProviderInitializeClosure1x81(registry))
        add("", ServiceProviderInitializeClosure1x115(registry))
        add("", ServiceProviderInitializeClosure1x116(registry))
        add("", ServiceProviderInitializeClosure1x117(registry))
        add("", ServiceProviderInitializeClosure1x118(registry))
        add("", ServiceProviderInitializeClosure1x119(registry))
        add("", ServiceProviderInitializeClosure1x120(registry))
        add("", ServiceProviderInitializeClosure1x121(registry))
        add("", ServiceProviderInitializeClosure1x122(registry))
        add("", ServiceProviderInitializeClosure1x123)
        add("", ServiceProviderInitializeClosure1x124(registry))
        add("", ServiceProviderInitializeClosure1x125(registry))
        add("", ServiceProviderInitializeClosure1x126(registry))
        add("", ServiceProviderInitializeClosure1x127)
        add("", ServiceProviderInitializeClosure1x128(registry))
        add("", ServiceProviderInitializeClosure1x129(registry))
        add("", ServiceProviderInitializeClosure1x130(registry))
        add("", ServiceProviderInitializeClosure1x131(registry))
        add("", ServiceProviderInitializeClosure1x132(registry))
        add("", ServiceProviderInitializeClosure1x133(registry))
        add("", ServiceProviderInitializeClosure1x134(registry))
        add("", ServiceProviderInitializeClosure1x135(registry))
        add("", ServiceProviderInitializeClosure1x136(registry))
        add("dev_consent_privacy_rules", ServiceProviderInitializeClosure1x137)
        add("legacy_user_consent_privacy_rules", ServiceProviderInitializeClosure1x138)
        add("", ServiceProviderInitializeClosure1x139(registry))
        add("", ServiceProviderInitializeClosure1x140(registry))
        add("", ServiceProviderInitializeClosure1x141(registry))
        add("sdk", ServiceProviderInitializeClosure1x142(registry))
        add("", ServiceProviderInitializeClosure1x143)
        add("", ServiceProviderInitializeClosure1x144)
        add("", ServiceProviderInitializeClosure1x145(registry))
        add("", ServiceProviderInitializeClosure1x146(registry))
        add("", ServiceProviderInitializeClosure1x147(registry))
        add("", ServiceProviderInitializeClosure1x148(registry))

        // Resolved by the closures, made by none of them.
        add<Context> { context.applicationContext ?: context }
        add<ISDKDispatchers> { object : ISDKDispatchers {} }
        add<CoroutineDispatcher>("main_dispatcher") { Dispatchers.Main }
        add<DataStore<*>>("iap_transaction.pb") { byteStore(module, context, "iap_transaction.pb") }
        for (name in listOf("gateway_cache.pb", "privacy.pb", "privacy_fsm.pb", "native_configuration.pb")) {
            add<ByteStringDataSource>(name) { AndroidByteStringDataSource(byteStore(module, context, name)) }
        }
        for (name in listOf("ad_req", "other_req", "init_req")) add(name) { GetRequestPolicy() }
        add { AdRepository() }
        add { ConfigurationReader() }
        add { CoroutineTimer() }
        add { StaticDeviceInfoDataSource() }
        add { DynamicDeviceInfoDataSource() }
        add { PrivacyDeviceInfoDataSource() }
        add { LegacyUserConsentDataSource() }
        add { MediationDataSource() }
        add { LifecycleDataSource() }
        add { UniversalRequestDataSource() }
        add { StorageManager() }
        add { OmidManager() }
        add { SDKMetricsSender() }
        add { GetSharedDataTimestamps() }
        add { GetAdDataRefreshRequest() }
        add { GetInitializationState() }
        add { GetPrivacyUpdateRequest() }
        add { GetInitializationCompletedRequest() }
        add { GetUniversalRequestForPayLoad() }
        add { HandleGatewayUniversalResponse() }
        add { InitializeStateReset() }
        add { InitializeStateError() }
        add { InitializeStateCreate() }
        add { InitializeStateLoadCache() }
        add { InitializeStateLoadWeb() }
        add { InitializeStateConfigWithLoader() }
    }

    // A byte store for one ".pb" name, written on the registry's "io_dispatcher".
    private fun ServicesRegistry.byteStore(module: UnityAdsModule, context: Context, fileName: String) =
        module.dataStore(context, fileName, ByteArraySerializer, resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)))

    // The key's type is the type the factory declares it makes, not the class it builds.
    private inline fun <reified T : Any> ServicesRegistry.add(named: String = "", noinline factory: () -> T) =
        registerService(ServiceKey(named, T::class), factory)
}
