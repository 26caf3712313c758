// Stand-in for the Unity Ads SDK: its set of dispatchers (only passed along).
package com.unity3d.services.core.domain

interface ISDKDispatchers
