/*
 * Builds the Android DeveloperConsentRepository on the DeveloperConsentDataSource resolved from
 * the registry. The Android implementation of that source is what
 * DeveloperConsentDataSourceFactory builds from the consent rules and the PUBLIC JsonStorage.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.data.repository.AndroidDeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeveloperConsentRepository

internal class DeveloperConsentRepositoryFactory(private val registry: ServicesRegistry) : () -> DeveloperConsentRepository {

    override fun invoke(): DeveloperConsentRepository {
        return AndroidDeveloperConsentRepository(
            registry.resolveService(
                ServiceKey(
                    "",
                    DeveloperConsentDataSource::class
                )
            )
        )
    }
}
