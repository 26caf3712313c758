/*
 * Creates the Android CampaignRepository and returns it as its CampaignRepository interface. Its
 * only dependency is the GetSharedDataTimestamps use case resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AndroidCampaignRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

internal class CampaignRepositoryFactory(private val registry: ServicesRegistry) : () -> CampaignRepository {

    override fun invoke(): CampaignRepository {
        return AndroidCampaignRepository(
            registry.resolveService(
                ServiceKey(
                    "",
                    GetSharedDataTimestamps::class
                )
            )
        )
    }
}
