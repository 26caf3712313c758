// Stand-in for the Unity Ads SDK: the measurements service UnityAdsModule builds.
package com.unity3d.services.ads.measurements

import android.content.Context
import com.unity3d.services.core.domain.ISDKDispatchers

class MeasurementsService(context: Context, dispatchers: ISDKDispatchers)
