// Stand-in for the Unity Ads SDK: the web view configuration record kept in a DataStore.
package com.unity3d.ads.datastore

class WebviewConfigurationStore {
    class WebViewConfigurationStore
}
