/*
 * Builds AndroidLegacyUserConsentRepository over the LegacyUserConsentDataSource resolved under
 * the empty name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.data.repository.AndroidLegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository

internal class LegacyUserConsentRepositoryFactory(private val registry: ServicesRegistry) : () -> LegacyUserConsentRepository {

    override fun invoke(): LegacyUserConsentRepository {
        // ServiceProvider registers that data source as a no-argument constructor, so this factory
        // reaches no further into the registry.
        return AndroidLegacyUserConsentRepository(
            registry.resolveService(
                ServiceKey(
                    "",
                    LegacyUserConsentDataSource::class
                )
            )
        )
    }
}
