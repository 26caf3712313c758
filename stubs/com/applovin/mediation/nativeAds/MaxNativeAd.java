// Stand-in for AppLovin MAX, an ad service: called members only.
package com.applovin.mediation.nativeAds;

/**
 * Stand-in for AppLovin MAX (an ad service): the native part of a loaded ad, which can expire.
 */
public class MaxNativeAd {

    boolean expired;

    public boolean isExpired() {
        return expired;
    }
}
