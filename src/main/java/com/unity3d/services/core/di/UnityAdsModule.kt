package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import com.unity3d.ads.core.data.datasource.AndroidByteStringDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.datastore.WebviewConfigurationStore.WebViewConfigurationStore
import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.ads.token.AsyncTokenStorage
import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.ads.topics.TopicsService
import com.unity3d.services.core.device.VolumeChange
import com.unity3d.services.core.device.VolumeChangeMonitor
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.misc.JsonStorage
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import gatewayprotocol.v1.NativeConfigurationOuterClass
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Builds the services the closures take from the module: dispatchers, scopes and the public job from
 * kotlinx.coroutines, DataStores from androidx.datastore, the rest from the SDK. The dispatchers and
 * the diagnostic repository are taken because the closures pass them; the stand-ins expose nothing
 * to use them by.
 */
class UnityAdsModule {
    /**
     * This is the process-wide kotlinx.coroutines pool, so every call returns the same dispatcher.
     */
    fun defaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * The three scopes differ only in their CoroutineName. Each gets its own SupervisorJob child
     * of parentJob, so one failed coroutine does not cancel its siblings or the parent.
     */
    fun initCoroutineScope(dispatchers: ISDKDispatchers, errorHandler: CoroutineExceptionHandler, parentJob: Job) =
        scope("InitCoroutineScope", errorHandler, parentJob)

    fun loadCoroutineScope(dispatchers: ISDKDispatchers, errorHandler: CoroutineExceptionHandler, parentJob: Job) =
        scope("LoadCoroutineScope", errorHandler, parentJob)

    fun omidCoroutineScope(dispatchers: ISDKDispatchers, errorHandler: CoroutineExceptionHandler, parentJob: Job) =
        scope("OmidCoroutineScope", errorHandler, parentJob)

    // Cancelling the public job cancels every scope built on it.
    fun publicApiJob(diagnosticEventRepository: DiagnosticEventRepository): Job = SupervisorJob()

    fun iapTransactionDataStore(dataStore: DataStore<ByteArray>): ByteStringDataSource = AndroidByteStringDataSource(dataStore)

    /**
     * The store is kept at files/datastore/webview_configuration_store.pb. androidx.datastore
     * rejects two active DataStores on one file, so this must be built at most once per process.
     */
    fun webViewConfigurationDataStore(context: Context, dispatcher: CoroutineDispatcher): DataStore<WebViewConfigurationStore> =
        dataStore(context, "webview_configuration_store.pb", WebViewConfigurationSerializer, dispatcher)

    fun asyncTokenStorage(tokenStorage: TokenStorage, sdkMetricsSender: SDKMetricsSender) = AsyncTokenStorage(tokenStorage, sdkMetricsSender)

    fun volumeChangeMonitor(volumeChange: VolumeChange) = VolumeChangeMonitor(volumeChange)

    fun publicJsonStorage() = JsonStorage()

    fun privateJsonStorage() = JsonStorage()

    fun defaultNativeConfiguration() = NativeConfigurationOuterClass.NativeConfiguration()

    fun measurementService(context: Context, dispatchers: ISDKDispatchers) = MeasurementsService(context, dispatchers)

    fun topicsService(context: Context, dispatchers: ISDKDispatchers) = TopicsService(context, dispatchers)

    /** A DataStore kept in the file [fileName] under the app's files/datastore, written on [dispatcher]. */
    internal fun <T> dataStore(context: Context, fileName: String, serializer: Serializer<T>, dispatcher: CoroutineDispatcher): DataStore<T> =
        DataStoreFactory.create(serializer, scope = CoroutineScope(dispatcher + SupervisorJob())) {
            // The path is relative to filesDir: for example, fileName "privacy.pb" gives
            // filesDir/datastore/privacy.pb.
            File(context.filesDir, "datastore/$fileName")
        }

    /**
     * SupervisorJob(parentJob) ties the scope to parentJob, so cancelling the parent cancels the
     * scope. A failing child neither cancels its siblings nor fails parentJob, and errorHandler
     * receives uncaught exceptions from launched coroutines.
     */
    private fun scope(name: String, errorHandler: CoroutineExceptionHandler, parentJob: Job) =
        CoroutineScope(SupervisorJob(parentJob) + Dispatchers.Default + errorHandler + CoroutineName(name))
}

/** Stores the bytes as they are; an absent file reads as no bytes. */
internal object ByteArraySerializer : Serializer<ByteArray> {
    /**
     * The array has zero length, so this one shared instance has no contents any reader could
     * change.
     */
    override val defaultValue = ByteArray(0)

    /**
     * Reads to the end of the stream, so the whole file is held in memory. An empty file reads as
     * an empty array, the same as the default.
     */
    override suspend fun readFrom(input: InputStream) = input.readBytes()

    /**
     * Writes raw bytes with no length or framing. This works only because readFrom reads
     * everything to the end.
     */
    override suspend fun writeTo(t: ByteArray, output: OutputStream) = output.write(t)
}

/** The stand-in configuration record has no fields, so nothing is read or written. */
private object WebViewConfigurationSerializer : Serializer<WebViewConfigurationStore> {
    override val defaultValue = WebViewConfigurationStore()

    override suspend fun readFrom(input: InputStream) = defaultValue

    override suspend fun writeTo(t: WebViewConfigurationStore, output: OutputStream) = Unit
}
