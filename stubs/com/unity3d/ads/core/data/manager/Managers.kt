// Stand-in for the Unity Ads SDK: the storage and Open Measurement managers (only passed along).
package com.unity3d.ads.core.data.manager

class StorageManager
class OmidManager
