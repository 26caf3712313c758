/*
 * Stateless object factory that makes a new LegacyUserConsentFlattenerRulesUseCase per invoke. It
 * is registered as "legacy_user_consent_privacy_rules".
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.ads.core.domain.privacy.LegacyUserConsentFlattenerRulesUseCase

internal object LegacyUserConsentPrivacyRulesFactory : () -> FlattenerRulesUseCase {
    override fun invoke() = LegacyUserConsentFlattenerRulesUseCase()
}
