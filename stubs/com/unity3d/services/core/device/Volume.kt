// Stand-in for the Unity Ads SDK: device volume change watching.
package com.unity3d.services.core.device

interface VolumeChange
class VolumeChangeContentObserver : VolumeChange
class VolumeChangeMonitor(volumeChange: VolumeChange)
