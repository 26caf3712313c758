// Stand-in for AppLovin MAX, an ad service: called members only.
package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX (an ad service): the reward a rewarded ad grants.
 */
public class MaxReward {
}
