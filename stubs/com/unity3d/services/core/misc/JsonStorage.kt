// Stand-in for the Unity Ads SDK: a JSON key-value storage.
package com.unity3d.services.core.misc

class JsonStorage
