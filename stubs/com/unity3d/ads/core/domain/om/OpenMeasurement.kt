// Stand-in for the Unity Ads SDK: Open Measurement use cases, with the constructors the closures call.
package com.unity3d.ads.core.domain.om

import android.content.Context
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

/**
 * These classes hold no state and act on nothing, unlike the SDK's, which drive Open Measurement
 * through the repository they receive.
 */
interface OmFinishSession
class AndroidOmFinishSession(openMeasurementRepository: OpenMeasurementRepository, sendDiagnosticEvent: SendDiagnosticEvent) : OmFinishSession
interface OmImpressionOccurred
class AndroidOmImpressionOccurred(openMeasurementRepository: OpenMeasurementRepository, sendDiagnosticEvent: SendDiagnosticEvent) : OmImpressionOccurred
class AndroidOmInteraction(openMeasurementRepository: OpenMeasurementRepository, sendDiagnosticEvent: SendDiagnosticEvent)
interface GetOmData
class CommonGetOmData(openMeasurementRepository: OpenMeasurementRepository) : GetOmData
interface IsOMActivated
class CommonIsOMActivated(openMeasurementRepository: OpenMeasurementRepository) : IsOMActivated
interface InitializeOMSDK
class AndroidInitializeOMSDK(
    context: Context,
    sendDiagnosticEvent: SendDiagnosticEvent,
    sessionRepository: SessionRepository,
    openMeasurementRepository: OpenMeasurementRepository
) : InitializeOMSDK
