package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.privacy.DeveloperConsentFlattenerRulesUseCase
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase

/**
 * Stateless object factory: it needs no registry and builds a fresh instance per call.
 */
internal object ServiceProviderInitializeClosure1x137 : () -> FlattenerRulesUseCase {
    override fun invoke() = DeveloperConsentFlattenerRulesUseCase()
}
