// Stand-in for the Unity Ads SDK: the HTTP client and the Cronet engine builder factory.
package com.unity3d.services.core.network.core

class HttpClient
class CronetEngineBuilderFactory
