// Stand-in for AppLovin MAX, an ad service: called members only.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AppLovin MAX (an ad service): one rewarded ad per ad unit. Loads and shows answer
 * through the listener on the main looper; a load fills and a show displays unless a test has
 * made them fail.
 */
public class MaxRewardedAd {

    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();
    private static boolean loadsFail;
    private static boolean showsFail;

    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loadedAd;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return INSTANCES.computeIfAbsent(adUnitId, MaxRewardedAd::new);
    }

    /**
     * For tests only: makes every later load fail, or fill again.
     */
    public static void setLoadsFail(boolean fail) {
        loadsFail = fail;
    }

    /**
     * For tests only: makes every later show fail to display, or display again.
     */
    public static void setShowsFail(boolean fail) {
        showsFail = fail;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (loadsFail) {
                listener.onAdLoadFailed(adUnitId, new MaxError("no fill"));
            } else {
                loadedAd = new MaxAd(adUnitId, null);
                listener.onAdLoaded(loadedAd);
            }
        });
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void showAd() {
        MaxAd ad = loadedAd;
        loadedAd = null;
        handler.post(() -> {
            if (ad == null || showsFail) {
                listener.onAdDisplayFailed(null, new MaxError("not ready"));
                return;
            }
            // This stub shows nothing and fires displayed, revenue, reward and hidden at once,
            // unlike MAX, where hidden waits for the user to close the full-screen ad.
            listener.onAdDisplayed(ad);
            revenueListener.onAdRevenuePaid(ad);
            listener.onUserRewarded(ad, new MaxReward());
            listener.onAdHidden(ad);
        });
    }

    /**
     * A destroyed ad answers nothing more, and the ad unit's next getInstance makes a new one.
     */
    public void destroy() {
        loadedAd = null;
        handler.removeCallbacksAndMessages(null);
        INSTANCES.remove(adUnitId);
    }
}
