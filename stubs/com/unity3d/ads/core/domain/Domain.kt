// Stand-in for the Unity Ads SDK: use cases of com.unity3d.ads.core.domain, with the constructors the
// closures call; HttpClientProvider hands out an HttpClient.
package com.unity3d.ads.core.domain

import android.content.Context
import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.network.core.CronetEngineBuilderFactory
import com.unity3d.services.core.network.core.HttpClient
import kotlinx.coroutines.CoroutineDispatcher

interface HttpClientProvider {
    suspend fun invoke(): HttpClient
}

class AndroidHttpClientProvider(
    configFileFromLocalStorage: ConfigFileFromLocalStorage,
    alternativeFlowReader: AlternativeFlowReader,
    dispatchers: ISDKDispatchers,
    sendDiagnosticEvent: SendDiagnosticEvent,
    context: Context,
    cronetEngineBuilderFactory: CronetEngineBuilderFactory
) : HttpClientProvider {
    /**
     * Each call returns a new empty HttpClient, and all six constructor arguments are ignored,
     * unlike the SDK's provider, which builds its client from its configuration and engine
     * factory.
     */
    override suspend fun invoke() = HttpClient()
}

interface SendDiagnosticEvent
class AndroidSendDiagnosticEvent(diagnosticEventRepository: DiagnosticEventRepository, getDiagnosticEventRequest: GetDiagnosticEventRequest) : SendDiagnosticEvent
interface GetCacheDirectory
class CommonGetCacheDirectory : GetCacheDirectory
interface ExecuteAdViewerRequest
class AndroidExecuteAdViewerRequest(ioDispatcher: CoroutineDispatcher, httpClient: HttpClient) : ExecuteAdViewerRequest
interface GetByteStringId
class AndroidGenerateByteStringId : GetByteStringId
interface HandleOpenUrl
class AndroidHandleOpenUrl(context: Context) : HandleOpenUrl
interface Refresh
class AndroidRefresh(
    defaultDispatcher: CoroutineDispatcher,
    getAdDataRefreshRequest: GetAdDataRefreshRequest,
    getRequestPolicy: GetRequestPolicy,
    gatewayClient: GatewayClient
) : Refresh
interface SendWebViewClientErrorDiagnostics
class AndroidSendWebViewClientErrorDiagnostics(sendDiagnosticEvent: SendDiagnosticEvent) : SendWebViewClientErrorDiagnostics
interface Show
class AndroidShow(adRepository: AdRepository, gameServerIdReader: GameServerIdReader, sendDiagnosticEvent: SendDiagnosticEvent) : Show
interface TriggerInitializationCompletedRequest
class AndroidTriggerInitializationCompletedRequest(
    getInitializationCompletedRequest: GetInitializationCompletedRequest,
    getRequestPolicy: GetRequestPolicy,
    gatewayClient: GatewayClient,
    sendDiagnosticEvent: SendDiagnosticEvent
) : TriggerInitializationCompletedRequest

/**
 * LegacyShowUseCase here has no members and keeps none of its seven arguments, so it cannot show
 * anything; the SDK's use case runs a show through them.
 */
class LegacyShowUseCase(
    mainDispatcher: CoroutineDispatcher,
    show: Show,
    adRepository: AdRepository,
    sendDiagnosticEvent: SendDiagnosticEvent,
    getOperativeEventApi: GetOperativeEventApi,
    getInitializationState: GetInitializationState,
    sessionRepository: SessionRepository
)
class SendPrivacyUpdateRequest(getPrivacyUpdateRequest: GetPrivacyUpdateRequest, getRequestPolicy: GetRequestPolicy, gatewayClient: GatewayClient)
class TriggerInitializeListener(mainDispatcher: CoroutineDispatcher)

class GetSharedDataTimestamps
class GetAdDataRefreshRequest
class GetRequestPolicy
class GetInitializationState
class GetPrivacyUpdateRequest
class GetInitializationCompletedRequest
class GetUniversalRequestForPayLoad
class HandleGatewayUniversalResponse
