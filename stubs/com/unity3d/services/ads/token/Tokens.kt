// Stand-in for the Unity Ads SDK: token storage.
package com.unity3d.services.ads.token

import com.unity3d.services.core.request.metrics.SDKMetricsSender

interface TokenStorage
class InMemoryTokenStorage : TokenStorage
class AsyncTokenStorage(tokenStorage: TokenStorage, sdkMetricsSender: SDKMetricsSender)
