// Stand-in for the Unity Ads SDK: event requests and observers, with the constructors the closures
// call.
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.work.BackgroundWorker
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher

class GetDiagnosticEventRequest(getSharedDataTimestamps: GetSharedDataTimestamps)
class GetDiagnosticEventBatchRequest
class GetOperativeEventApi(operativeEventRepository: OperativeEventRepository, getOperativeEventRequest: GetOperativeEventRequest)
class GetOperativeEventRequest(
    generateId: GetByteStringId,
    deviceInfoRepository: DeviceInfoRepository,
    sessionRepository: SessionRepository,
    campaignRepository: CampaignRepository
)
interface GetTransactionData
class AndroidGetTransactionData(getByteStringId: GetByteStringId) : GetTransactionData
interface GetTransactionRequest
class CommonGetTransactionRequest(deviceInfoRepository: DeviceInfoRepository) : GetTransactionRequest
interface HandleGatewayEventResponse
class AndroidHandleGatewayEventResponse : HandleGatewayEventResponse
class UniversalRequestEventSender(gatewayClient: GatewayClient, handleGatewayEventResponse: HandleGatewayEventResponse)

/**
 * The observers ignore their dispatcher, repository, data source and worker, so no event batch is
 * ever built or sent, unlike the SDK's observers.
 */
class DiagnosticEventObserver(
    getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    getDiagnosticEventBatchRequest: GetDiagnosticEventBatchRequest,
    defaultDispatcher: CoroutineDispatcher,
    diagnosticEventRepository: DiagnosticEventRepository,
    universalRequestDataSource: UniversalRequestDataSource,
    backgroundWorker: BackgroundWorker
)
class OperativeEventObserver(
    getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    defaultDispatcher: CoroutineDispatcher,
    operativeEventRepository: OperativeEventRepository,
    universalRequestDataSource: UniversalRequestDataSource,
    backgroundWorker: BackgroundWorker
)
class TransactionEventObserver(
    getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    defaultDispatcher: CoroutineDispatcher,
    transactionEventRepository: TransactionEventRepository,
    gatewayClient: GatewayClient,
    getRequestPolicy: GetRequestPolicy,
    iapTransactionStore: ByteStringDataSource
)
/**
 * EventObservers keeps none of its three observers and has no invoke, so nothing starts them in
 * this stub; the SDK's EventObservers starts each observer when invoked.
 */
class EventObservers(
    operativeEventObserver: OperativeEventObserver,
    diagnosticEventObserver: DiagnosticEventObserver,
    transactionEventObserver: TransactionEventObserver
)
