/*
 * Builds AndroidInitializeOMSDK from four services resolved from the registry.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidInitializeOMSDK
import com.unity3d.ads.core.domain.om.InitializeOMSDK

internal class InitializeOMSDKFactory(
    private val registry: ServicesRegistry
) : () -> InitializeOMSDK {
    /**
     * ServiceKey(type = X) leaves named at its default "", so these are the same keys as
     * ServiceKey("", X) elsewhere. The order is positional and must follow the constructor.
     */
    override fun invoke() = AndroidInitializeOMSDK(
        registry.resolveService(ServiceKey(type = Context::class)),
        registry.resolveService(ServiceKey(type = SendDiagnosticEvent::class)),
        registry.resolveService(ServiceKey(type = SessionRepository::class)),
        registry.resolveService(ServiceKey(type = OpenMeasurementRepository::class))
    )
}
