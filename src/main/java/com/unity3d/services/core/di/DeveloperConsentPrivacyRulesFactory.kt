/*
 * Returns a new DeveloperConsentFlattenerRulesUseCase, typed as the general FlattenerRulesUseCase
 * and built with no dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.privacy.DeveloperConsentFlattenerRulesUseCase
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase

internal object DeveloperConsentPrivacyRulesFactory : () -> FlattenerRulesUseCase {
    override fun invoke() = DeveloperConsentFlattenerRulesUseCase()
}
