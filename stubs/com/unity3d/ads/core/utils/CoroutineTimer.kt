// Stand-in for the Unity Ads SDK: the diagnostic events' timer (only passed along).
package com.unity3d.ads.core.utils

class CoroutineTimer
