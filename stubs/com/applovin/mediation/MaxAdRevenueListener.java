// Stand-in for AppLovin MAX, an ad service: called members only.
package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX (an ad service): told when an ad is paid for.
 */
public interface MaxAdRevenueListener {

    void onAdRevenuePaid(MaxAd ad);
}
