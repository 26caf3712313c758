/*
 * Keeps one template native ad in a caller-supplied container for whichever activity last called
 * onCreated. ShowAd builds a MaxNativeAdLoader on first use, bound to that activity and an ad unit
 * id from resources, then starts a load. When MAX returns a rendered view, the previous ad is
 * removed and destroyed before the new view is added. onCreated must run before ShowAd, which does
 * nothing while no activity is set.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ralrivik.solitaire.base.BaseApp;
import com.ralrivik.solitaire.maxad.R;

/**
 * The template form of the right-side native ad: MAX builds the ad's view itself, and it is shown
 * in the right-side container.
 */
public class TempleAd extends AbsAd {

    private static String TAG = "TempleAd";

    private static TempleAd instance = new TempleAd(); // 单例对象

    private Activity mActivity; // Activity

    private ViewGroup nativeAdContainerView; // 跟布局

    private MaxNativeAdLoader nativeAdLoader; // 加载器

    private MaxAd loadedNativeAd; // 展示中的广告

    public static TempleAd getInstance() {
        return instance;
    }

    public void onCreated(Activity activity, ViewGroup containerView) {
        // A different activity drops the loader so that the next ShowAd creates one tied to the
        // new activity. The same activity keeps the existing loader.
        if (mActivity != activity) {
            nativeAdLoader = null;
        }
        mActivity = activity;
        nativeAdContainerView = containerView;
    }

    // 加载并展示模版广告
    public void ShowAd() {
        Log.i(TAG, "ShowAd: ");
        if (mActivity == null) return;
        if (nativeAdLoader == null) {
            nativeAdLoader = new MaxNativeAdLoader(BaseApp.instance.getString(R.string.ad_id_natvie_one), mActivity);
            nativeAdLoader.setRevenueListener(this);
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd maxAd) {
                    // Clearing first keeps at most one ad view in the container and releases the
                    // old ad through the loader before the reference is replaced.
                    DestroyAD();
                    loadedNativeAd = maxAd;
                    nativeAdContainerView.addView(nativeAdView);
                }
            });
        }
        nativeAdLoader.loadAd();
    }

    // 移除广告
    public void DestroyAD() {
        Log.i(TAG, "DestroyAD: ");
        if (nativeAdContainerView != null) {
            nativeAdContainerView.removeAllViews();
        }
        if (loadedNativeAd != null) {
            nativeAdLoader.destroy(loadedNativeAd);
            loadedNativeAd = null;
        }
    }
}
