// Stand-in for AppLovin MAX, an ad service: called members only.
package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX (an ad service): the events of a rewarded ad.
 */
public interface MaxRewardedAdListener {

    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayed(MaxAd ad);

    void onAdDisplayFailed(MaxAd ad, MaxError error);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
