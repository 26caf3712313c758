/*
 * Wires AndroidDeveloperConsentDataSource to two named registry entries: the FlattenerRulesUseCase
 * named dev_consent_privacy_rules and the JsonStorage named PUBLIC. Keys combine a name with a
 * type, so another registered entry of the same type would not be picked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidDeveloperConsentDataSource
import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage

internal class DeveloperConsentDataSourceFactory(private val registry: ServicesRegistry) : () -> DeveloperConsentDataSource {
    override fun invoke(): DeveloperConsentDataSource {
        return AndroidDeveloperConsentDataSource(registry.resolveService(ServiceKey("dev_consent_privacy_rules", FlattenerRulesUseCase::class)), registry.resolveService(ServiceKey("PUBLIC", JsonStorage::class)))
    }
}
