// Stand-in for the Unity Ads SDK: the configuration reader (only passed along).
package com.unity3d.services.core.configuration

class ConfigurationReader
