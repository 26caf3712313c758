// Stand-in for the Unity Ads SDK: the topics service UnityAdsModule builds.
package com.unity3d.services.ads.topics

import android.content.Context
import com.unity3d.services.core.domain.ISDKDispatchers

class TopicsService(context: Context, dispatchers: ISDKDispatchers)
