/*
 * Builds AndroidOpenMeasurementRepository from the "main_dispatcher" dispatcher and the registered
 * OmidManager.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.repository.AndroidOpenMeasurementRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository

import kotlinx.coroutines.CoroutineDispatcher

internal class OpenMeasurementRepositoryFactory(private val registry: ServicesRegistry) : () -> OpenMeasurementRepository {

    override fun invoke(): OpenMeasurementRepository {
        // The name picks the dispatcher: "main_dispatcher" is Dispatchers.Main in ServiceProvider,
        // while "default_dispatcher" or "io_dispatcher" would select others. OmidManager is a
        // plain no-argument registration.
        return AndroidOpenMeasurementRepository(
            registry.resolveService(
                ServiceKey(
                    "main_dispatcher",
                    CoroutineDispatcher::class
                )
            ),
            registry.resolveService(
                ServiceKey(
                    "",
                    OmidManager::class
                )
            )
        )
    }
}
