/*
 * Builds the SDK's dependency registry in one pass. initialize creates a ServicesRegistry, then
 * registerAll adds each factory under a ServiceKey made of a name and the factory's declared
 * result type. Factories receive this same registry and one shared UnityAdsModule, and they look
 * up their inputs through resolveService by name and type. A factory's lookup key must therefore
 * exactly match some registration here. The tail registers plain constructors and the services
 * that need the Android Context, such as the ".pb" byte stores that byteStore builds.
 */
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
    /**
     * Each call builds a new registry and a new UnityAdsModule; nothing here reuses an earlier
     * call's registry.
     */
    fun initialize(context: Context): ServicesRegistry {
        val registry = ServicesRegistry()
        // This one module instance is handed to every module-based factory below, so they all
        // delegate to the same UnityAdsModule.
        registry.registerAll(UnityAdsModule(), context)
        return registry
    }

    /**
     * Several factories are added before services they resolve, such as "init_scope" before
     * "public_job" and "sdk". This order works only because lookups happen when a factory is
     * invoked, not when it is added.
     */
    private fun ServicesRegistry.registerAll(module: UnityAdsModule, context: Context) {
        // Names the receiver so each factory constructor gets the very registry it is being added
        // to.
        val registry = this
        // Only three CoroutineDispatcher registrations exist: "default_dispatcher",
        // "io_dispatcher" and "main_dispatcher" near the end. A dispatcher lookup must use one of
        // those names.
        add("default_dispatcher", DefaultDispatcherFactory(module))
        add("io_dispatcher", IoDispatcherFactory(module))
        // These three CoroutineScope registrations differ only by name, and each resolves "sdk"
        // and "public_job", both added further down.
        add("init_scope", InitCoroutineScopeFactory(module, registry))
        add("load_scope", LoadCoroutineScopeFactory(module, registry))
        add("omid_scope", OmidCoroutineScopeFactory(module, registry))
        add("public_job", PublicApiJobFactory(module, registry))
        add("legacy_config_store", LegacyConfigStoreFactory(registry))
        // The key is ("iap_transaction.pb", ByteStringDataSource). The DataStore added near the
        // end shares the name but not the type, so the two keys coexist.
        add("iap_transaction.pb", IapTransactionDataStoreFactory(module, registry))
        // T is inferred from each factory's () -> T supertype, so the key's type is the interface
        // the factory returns. Each empty-named type is registered once, and the type alone tells
        // them apart.
        add("", WebViewConfigurationDataStoreFactory(module, registry))
        add("", AsyncTokenStorageFactory(module, registry))
        add("", VolumeChangeMonitorFactory(module, registry))
        // Both of these are JsonStorage, kept apart only by "PUBLIC" and "PRIVATE".
        add("PUBLIC", PublicJsonStorageFactory(module))
        add("PRIVATE", PrivateJsonStorageFactory(module))
        add("", DefaultNativeConfigurationFactory(module))
        add("", MeasurementsServiceFactory(module, registry))
        add("", TopicsServiceFactory(module, registry))
        add("", CronetEngineBuilderFactoryFactory)
        add("", HttpClientProviderFactory(registry))
        // HttpClientFactory blocks in runBlocking on the HttpClientProvider registered just above.
        add("", HttpClientFactory(registry))
        add("", AlternativeFlowReaderFactory(registry))
        add("", TcfDataSourceFactory)
        add("", TcfRepositoryFactory(registry))
        add("", GameServerIdReaderFactory(registry))
        add("", StoreDataSourceFactory(registry))
        add("", AnalyticsDataSourceFactory)
        add("", DeveloperConsentDataSourceFactory(registry))
        add("", GetCacheDirectoryFactory)
        add("", CampaignRepositoryFactory(registry))
        add("", DeveloperConsentRepositoryFactory(registry))
        add("", DeviceInfoRepositoryFactory(registry))
        add("", DiagnosticEventRepositoryFactory(registry))
        add("", LegacyUserConsentRepositoryFactory(registry))
        add("", MediationRepositoryFactory(registry))
        add("", OpenMeasurementRepositoryFactory(registry))
        add("", SessionRepositoryFactory(registry))
        add("", TransactionEventRepositoryFactory)
        add("", OperativeEventRepositoryFactory)
        add("", ExecuteAdViewerRequestFactory(registry))
        add("", GetByteStringIdFactory)
        add("", HandleOpenUrlFactory(registry))
        add("", RefreshFactory(registry))
        // The SendDiagnosticEvent that many factories here resolve comes from this one
        // registration.
        add("", SendDiagnosticEventFactory(registry))
        add("", SendWebViewClientErrorDiagnosticsFactory(registry))
        add("", ShowFactory(registry))
        // LegacyShowUseCaseFactory resolves "main_dispatcher", which is registered near the end.
        add("", LegacyShowUseCaseFactory(registry))
        add("", SendPrivacyUpdateRequestFactory(registry))
        add("", TriggerInitializationCompletedRequestFactory(registry))
        add("", TriggerInitializeListenerFactory(registry))
        add("", DiagnosticEventObserverFactory(registry))
        add("", EventObserversFactory(registry))
        add("", GetTransactionDataFactory(registry))
        add("", GetTransactionRequestFactory(registry))
        add("", GetDiagnosticEventBatchRequestFactory)
        add("", GetDiagnosticEventRequestFactory(registry))
        add("", GetOperativeEventApiFactory(registry))
        add("", GetOperativeEventRequestFactory(registry))
        add("", HandleGatewayEventResponseFactory)
        add("", OperativeEventObserverFactory(registry))
        add("", TransactionEventObserverFactory(registry))
        add("", UniversalRequestEventSenderFactory(registry))
        add("", OmFinishSessionFactory(registry))
        add("", OmImpressionOccurredFactory(registry))
        add("", AndroidOmInteractionFactory(registry))
        add("", GetOmDataFactory(registry))
        add("", IsOMActivatedFactory(registry))
        add("", InitializeOMSDKFactory(registry))
        // Two FlattenerRulesUseCase registrations, told apart by name.
        add("dev_consent_privacy_rules", DeveloperConsentPrivacyRulesFactory)
        add("legacy_user_consent_privacy_rules", LegacyUserConsentPrivacyRulesFactory)
        add("", BackgroundWorkerFactory(registry))
        add("", DiagnosticEventRequestWorkModifierFactory(registry))
        add("", GatewayClientFactory(registry))
        // Named "sdk" to match the key the three scope factories resolve. Its key type is
        // CoroutineExceptionHandler, the factory's declared result, not SDKErrorHandler.
        add("sdk", SDKErrorHandlerFactory(registry))
        add("", TokenStorageFactory)
        add("", VolumeChangeFactory)
        add("", ConfigFileFromLocalStorageFactory(registry))
        // InitializeSDK relies on the two state factories added just after it and on five states
        // added below as plain constructors.
        add("", InitializeSDKFactory(registry))
        add("", InitializeStateCompleteFactory(registry))
        add("", InitializeStateConfigFactory(registry))

        // Resolved by the closures, made by none of them.
        add<Context> { context.applicationContext ?: context }
        // An anonymous object that overrides nothing, so every ISDKDispatchers member must have a
        // default body. Those defaults are what InitializeSDK, the scope factories and the others
        // receive.
        add<ISDKDispatchers> { object : ISDKDispatchers {} }
        // Dispatchers.Main, for OpenMeasurementRepositoryFactory and LegacyShowUseCaseFactory,
        // which ask for "main_dispatcher".
        add<CoroutineDispatcher>("main_dispatcher") { Dispatchers.Main }
        // DataStore<*>::class is DataStore::class, so this matches
        // IapTransactionDataStoreFactory's ServiceKey("iap_transaction.pb", DataStore::class).
        add<DataStore<*>>("iap_transaction.pb") { byteStore(module, context, "iap_transaction.pb") }
        // Each name gets its own store. For example, "privacy.pb" registers the key ("privacy.pb",
        // ByteStringDataSource) wrapping a DataStore for that file name.
        for (name in listOf("gateway_cache.pb", "privacy.pb", "privacy_fsm.pb", "native_configuration.pb")) {
            // name is a new val on each iteration, so each lambda captures its own file name
            // rather than the last one.
            add<ByteStringDataSource>(name) { AndroidByteStringDataSource(byteStore(module, context, name)) }
        }
        // Three independent GetRequestPolicy registrations. RefreshFactory resolves "ad_req" and
        // SendPrivacyUpdateRequestFactory resolves "other_req".
        for (name in listOf("ad_req", "other_req", "init_req")) add(name) { GetRequestPolicy() }
        // For these type-only registrations, T is the class the lambda constructs, so each key is
        // ("", that class), which is the type the factories ask for.
        add { AdRepository() }
        add { ConfigurationReader() }
        add { CoroutineTimer() }
        add { StaticDeviceInfoDataSource() }
        add { DynamicDeviceInfoDataSource() }
        add { PrivacyDeviceInfoDataSource() }
        // These two data sources back the repositories built by LegacyUserConsentRepositoryFactory
        // and MediationRepositoryFactory.
        add { LegacyUserConsentDataSource() }
        add { MediationDataSource() }
        add { LifecycleDataSource() }
        add { UniversalRequestDataSource() }
        // StorageManager feeds LegacyConfigStoreFactory, OmidManager feeds
        // OpenMeasurementRepositoryFactory, and SDKMetricsSender feeds SDKErrorHandlerFactory.
        add { StorageManager() }
        add { OmidManager() }
        add { SDKMetricsSender() }
        add { GetSharedDataTimestamps() }
        add { GetAdDataRefreshRequest() }
        add { GetInitializationState() }
        add { GetPrivacyUpdateRequest() }
        add { GetInitializationCompletedRequest() }
        // Resolved by OperativeEventObserverFactory.
        add { GetUniversalRequestForPayLoad() }
        add { HandleGatewayUniversalResponse() }
        // These five state steps are resolved directly by InitializeSDKFactory.
        add { InitializeStateReset() }
        add { InitializeStateError() }
        add { InitializeStateCreate() }
        add { InitializeStateLoadCache() }
        add { InitializeStateLoadWeb() }
        // Resolved by InitializeStateConfigFactory.
        add { InitializeStateConfigWithLoader() }
    }

    // A byte store for one ".pb" name, written on the registry's "io_dispatcher".
    private fun ServicesRegistry.byteStore(module: UnityAdsModule, context: Context, fileName: String) =
        module.dataStore(context, fileName, ByteArraySerializer, resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)))

    // The key's type is the type the factory declares it makes, not the class it builds.
    private inline fun <reified T : Any> ServicesRegistry.add(named: String = "", noinline factory: () -> T) =
        registerService(ServiceKey(named, T::class), factory)
}
