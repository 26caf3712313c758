// Stand-in for the Unity Ads SDK: the privacy flattener rules.
package com.unity3d.ads.core.domain.privacy

interface FlattenerRulesUseCase
class DeveloperConsentFlattenerRulesUseCase : FlattenerRulesUseCase
class LegacyUserConsentFlattenerRulesUseCase : FlattenerRulesUseCase
