// Stand-in for the Unity Ads SDK: repositories, with the constructors the closures call.
package com.unity3d.ads.core.data.repository

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.TcfDataSource
import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import com.unity3d.ads.core.utils.CoroutineTimer
import gatewayprotocol.v1.NativeConfigurationOuterClass.NativeConfiguration
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Every interface in this file is empty, and no class keeps its constructor arguments, since none
 * is declared as a property. So these objects can be built and passed around but give no data,
 * unlike the SDK's repositories, which expose members backed by the sources they receive.
 */
interface CampaignRepository
class AndroidCampaignRepository(getSharedDataTimestamps: GetSharedDataTimestamps) : CampaignRepository
interface DeveloperConsentRepository
class AndroidDeveloperConsentRepository(developerConsentDataSource: DeveloperConsentDataSource) : DeveloperConsentRepository
interface DeviceInfoRepository
class AndroidDeviceInfoRepository(
    staticDeviceInfoDataSource: StaticDeviceInfoDataSource,
    dynamicDeviceInfoDataSource: DynamicDeviceInfoDataSource,
    privacyDeviceInfoDataSource: PrivacyDeviceInfoDataSource,
    sessionRepository: SessionRepository
) : DeviceInfoRepository
interface DiagnosticEventRepository
class AndroidDiagnosticEventRepository(timer: CoroutineTimer, getDiagnosticEventRequest: GetDiagnosticEventRequest) : DiagnosticEventRepository
interface LegacyUserConsentRepository
class AndroidLegacyUserConsentRepository(legacyUserConsentDataSource: LegacyUserConsentDataSource) : LegacyUserConsentRepository
interface MediationRepository
class AndroidMediationRepository(mediationDataSource: MediationDataSource) : MediationRepository
interface OpenMeasurementRepository
class AndroidOpenMeasurementRepository(mainDispatcher: CoroutineDispatcher, omidManager: OmidManager) : OpenMeasurementRepository
interface SessionRepository
class AndroidSessionRepository(
    gatewayCacheDataSource: ByteStringDataSource,
    privacyDataSource: ByteStringDataSource,
    privacyFsmDataSource: ByteStringDataSource,
    nativeConfigurationDataSource: ByteStringDataSource,
    defaultNativeConfiguration: NativeConfiguration,
    ioDispatcher: CoroutineDispatcher,
    sendDiagnosticEvent: SendDiagnosticEvent
) : SessionRepository
interface TransactionEventRepository
class AndroidTransactionEventRepository : TransactionEventRepository
interface TcfRepository
class AndroidTcfRepository(tcfDataSource: TcfDataSource) : TcfRepository
class OperativeEventRepository
class AdRepository
