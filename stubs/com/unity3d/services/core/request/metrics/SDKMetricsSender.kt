// Stand-in for the Unity Ads SDK: the metrics sender (only passed along).
package com.unity3d.services.core.request.metrics

class SDKMetricsSender
