// Stand-in for AppLovin MAX, an ad service: called members only.
package com.applovin.mediation.nativeAds;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AppLovin MAX (an ad service): loads native ads of one ad unit. Loads answer through
 * the listener on the main looper; a load fills unless a test has made loads fail, and an ad
 * expires only when a test expires it.
 */
public class MaxNativeAdLoader {

    private static final List<MaxNativeAdLoader> LOADERS = new ArrayList<>();
    private static boolean loadsFail;

    private final String adUnitId;
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<MaxAd> liveAds = new ArrayList<>();
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
        LOADERS.add(this);
    }

    /**
     * For tests only: makes every later load fail, or fill again.
     */
    public static void setLoadsFail(boolean fail) {
        loadsFail = fail;
    }

    /**
     * For tests only: expires every ad that a loader holds and has not destroyed.
     */
    public static void expireAds() {
        for (MaxNativeAdLoader loader : LOADERS) {
            for (MaxAd ad : new ArrayList<>(loader.liveAds)) {
                ad.getNativeAd().expired = true;
                loader.handler.post(() -> loader.listener.onNativeAdExpired(ad));
            }
        }
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd(MaxNativeAdView view) {
        handler.post(() -> {
            if (loadsFail) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError("no fill"));
                return;
            }
            MaxAd ad = new MaxAd(adUnitId, new MaxNativeAd());
            liveAds.add(ad);
            if (view == null) {
                MaxNativeAdView template = new MaxNativeAdView(activity);
                render(template, ad);
                listener.onNativeAdLoaded(template, ad);
            } else {
                listener.onNativeAdLoaded(view, ad);
            }
        });
    }

    /**
     * Loads an ad whose view the loader builds from its own template.
     */
    public void loadAd() {
        loadAd(null);
    }

    public boolean render(MaxNativeAdView view, MaxAd ad) {
        // This stub only reports revenue and always returns true, unlike MAX, whose render fills
        // the ad's assets into the view.
        revenueListener.onAdRevenuePaid(ad);
        return true;
    }

    public void destroy(MaxAd ad) {
        liveAds.remove(ad);
    }
}
