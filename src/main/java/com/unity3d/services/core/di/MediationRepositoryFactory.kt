/*
 * Builds AndroidMediationRepository over the MediationDataSource resolved under the empty name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.ads.core.data.repository.AndroidMediationRepository
import com.unity3d.ads.core.data.repository.MediationRepository

internal class MediationRepositoryFactory(private val registry: ServicesRegistry) : () -> MediationRepository {

    override fun invoke(): MediationRepository {
        // ServiceProvider registers MediationDataSource as a no-argument constructor, so resolving
        // this repository pulls in nothing else.
        return AndroidMediationRepository(
            registry.resolveService(
                ServiceKey(
                    "",
                    MediationDataSource::class
                )
            )
        )
    }
}
