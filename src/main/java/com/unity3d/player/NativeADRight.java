/*
 * Shows one native ad from the MAX SDK inside a container view of the host Activity, driven by
 * static calls from Unity. onCreated binds the Activity and container, builds one
 * MaxNativeAdLoader and preloads with isShowAD false, so the first ad is cached rather than shown.
 * ShowAD and DestroyAD move onto the UI thread and flip isShowAD. showView places the cached ad in
 * the container; when nothing usable is cached, a load starts and its onNativeAdLoaded callback
 * shows the result because isShowAD is then true. All state lives on the one shared instance, so
 * the static calls do nothing until onCreated has bound an Activity.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.ralrivik.solitaire.base.BaseApp;
import com.ralrivik.solitaire.maxad.R;

public class NativeADRight extends AbsAd {

    private static String TAG = "NativeADRight";

    private Activity mActivity; // Activity

    private MaxNativeAdLoader nativeAdLoader; // 加载器

    private ViewGroup nativeAdContainerView; // 跟布局

    /**
     * Eager singleton; the static Unity entry points and the loader callbacks all act on this one
     * instance.
     */
    private static NativeADRight nativeADRight = new NativeADRight(); // 单例对象

    /**
     * Set by each successful load and cleared once the view is handed to the container, so a
     * cached ad can be shown only once; a later show finds it null and starts a new load.
     */
    private MaxNativeAdView mNativeAdView; // 加载成功广告view

    /**
     * The newest loaded ad; when a newer one arrives it is destroyed through the loader, so at
     * most one loaded ad is held here.
     */
    private MaxAd loadedNativeAd; // 加载成功对象

    /**
     * Guards against overlapping requests: set on the UI thread right before the loader's loadAd,
     * and cleared by the loaded, failed and expired callbacks.
     */
    private boolean isLoading; // 当前是否加载

    private ImageView mImageViewClose; // 关闭图标

    private String unitID = BaseApp.instance.getString(R.string.ad_id_natvie_one); //广告ID

    /**
     * Decides whether the next onNativeAdLoaded shows the ad at once (true) or only caches it
     * (false); showAd sets it, while destroyAd and preLoadAd clear it.
     */
    private boolean isShowAD = true; // 是否展示广告

    private boolean isPreLoadAd = true; // 是否预加载

    /**
     * When set, show and destroy go to TempleAd instead and onCreated binds nothing.
     */
    private boolean isShowTemple = false; // 是否展示模版广告

    // unity 销毁
    public static void DestroyAD() {
        Log.i(TAG, "DestroyAD: ");
        // Without a bound Activity there is no UI thread to post to, so the call is dropped.
        if (getInstance().mActivity != null) {
            getInstance().mActivity.runOnUiThread(() -> {
                getInstance().destroyAd();
            });
        }
    }


    /**
     * 移除广告并重新加载
     */
    public void destroyAd() {
        if (isShowTemple) {
            TempleAd.getInstance().DestroyAD();
            return;
        }
        // Cleared before the reload so the replacement ad is cached, not put straight back on
        // screen.
        isShowAD = false;
        if (mImageViewClose != null) {
            mImageViewClose.setVisibility(View.GONE);
        }
        if (nativeAdContainerView != null) {
            nativeAdContainerView.removeAllViews();
        }
        // Starts fetching the next ad right away so a later showAd can use it without waiting.
        loadAd();
    }

    // unity 展示
    public static void ShowAD() {
        Log.d(TAG, "=====ShowAD=========");
        if (getInstance().mActivity != null) {
            getInstance().mActivity.runOnUiThread(() -> {
                getInstance().showAd();
            });
        }
    }

    /**
     * 展示广告，没有可用广告时重新加载
     */
    public void showAd() {
        if (isShowTemple) {
            TempleAd.getInstance().ShowAd();
            return;
        }
        isShowAD = true;
        // Example: after a preload finishes, the first ShowAD renders the cached view and gets
        // true; a second ShowAD finds mNativeAdView null, gets false, and loads a new ad that
        // onNativeAdLoaded shows because isShowAD is now true.
        boolean isSuc = showView(loadedNativeAd, mNativeAdView);
        if (!isSuc) {
            loadAd();
        }
    }

    // 创建 加载器
    private void createNativeAdLoader() {
        // Falls back to looking up the container by id when onCreated was given none.
        if (nativeAdContainerView == null) {
            nativeAdContainerView = mActivity.findViewById(R.id.native_ad_container_right);
        }
        if (mActivity == null) return;
        // The loader and its listener are created once per Activity; later onCreated calls with the
        // same Activity reuse them but still preload.
        if (nativeAdLoader == null) {
            nativeAdLoader = new MaxNativeAdLoader(unitID, mActivity);
            // 收益回调
            nativeAdLoader.setRevenueListener(this);

            // 加载监听
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdClicked(final MaxAd maxAd) {
                    Log.d(TAG, "=====onNativeAdClicked=========");
                    // Native 广告 点击
                }

                @Override
                public void onNativeAdExpired(final MaxAd maxAd) {
                    super.onNativeAdExpired(maxAd);
                    Log.i(TAG, "onNativeAdExpired: ");
                    isLoading = false;
                    loadAd();
                }

                @Override
                public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                    Log.d(TAG, adUnitId + "=====onNativeAdLoadFailed=========" + error);
                    // Native 广告 加载失败
                    isLoading = false;
                    // Retries a failed load after 1000 ms, posted on the decor view so it runs on
                    // the UI thread; loadAd still skips it if another load has started meanwhile.
                    mActivity.getWindow().getDecorView().postDelayed(() -> loadAd(), 1000);
                }

                @Override
                public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd maxAd) {
                    // Native 广告 加载成功
                    if (loadedNativeAd != null) {
                        // 取消创建
                        nativeAdLoader.destroy(loadedNativeAd);
                    }
                    // The previous ad was released just above, so these fields now describe only
                    // the new ad.
                    isLoading = false;
                    loadedNativeAd = maxAd;
                    mNativeAdView = nativeAdView;
                    Log.i(TAG, "onNativeAdLoaded: isShowAD " + isShowAD);
                    // 展示广告
                    if (isShowAD) {
                        showView(loadedNativeAd, mNativeAdView);
                    }
                }
            });
        }
        // 是够预加载
        if (isPreLoadAd) {
            // Because preLoadAd clears isShowAD, the first ad after binding is only cached.
            preLoadAd();
        }
    }

    /**
     * 预加载
     */
    public void preLoadAd() {
        isShowAD = false;
        loadAd();
    }

    // 创建 自定义广告样式
    private MaxNativeAdView createNativeAdView() {
        // Maps each ad asset to a view id in the custom layout; a fresh view is built for every
        // load because showView hands the previous one over to the container.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.native_custom_ad_view)
                .setIconImageViewId(R.id.icon_image_view)
                .setOptionsContentViewGroupId(R.id.options_view)
                .setTitleTextViewId(R.id.title_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
        return new MaxNativeAdView(binder, mActivity);
    }

    // 单例获取
    public static NativeADRight getInstance() {
        return nativeADRight;
    }

    // 加载广告
    public void loadAd() {
        Log.i(TAG, "loadAd: isLoading= " + isLoading);
        if (mActivity == null) return;
        if (isLoading) return;
        // The ad view is built inside this runnable, so both its creation and the request happen
        // on the UI thread.
        mActivity.runOnUiThread(() -> {
            isLoading = true;
            nativeAdLoader.loadAd(createNativeAdView());
        });
    }

    /**
     * 绑定 Activity 和广告容器，并创建加载器
     */
    public void onCreated(Activity activity, ViewGroup bottomContainerView) {
        if (isShowTemple) {
            return;
        }
        nativeAdContainerView = bottomContainerView;
        // Dropping the loader makes createNativeAdLoader build a new one bound to the new
        // Activity.
        if (mActivity != activity) {
            nativeAdLoader = null;
        }
        mActivity = activity;
        createNativeAdLoader();
    }

    /**
     * 展示广告
     *
     * @return 是否开始展示
     */
    public boolean showView(final MaxAd maxAd, final MaxNativeAdView maxNativeAdView) {
        Log.i(TAG, "showView: ");
        // Returns false without touching the screen when there is no Activity, no ad, an expired
        // ad or no view; showAd treats false as the cue to load.
        if (mActivity == null) return false;
        if (maxAd == null) {
            return false;
        }
        MaxNativeAd nativeAd = maxAd.getNativeAd();
        if (nativeAd == null || nativeAd.isExpired()) {
            return false;
        }
        if (maxNativeAdView != null) {
            // True is returned before this runs; the parameter is captured, so clearing
            // mNativeAdView below does not change the view being added.
            mActivity.runOnUiThread(() -> {
                // An Android view can have only one parent, so it is detached from any earlier
                // container before being added.
                ViewParent oldParent = maxNativeAdView.getParent();
                if (oldParent instanceof ViewGroup) {
                    ((ViewGroup) oldParent).removeView(maxNativeAdView);
                }
                // The new ad replaces any ad still shown.
                nativeAdContainerView.removeAllViews();
                // add to container
                nativeAdContainerView.addView(maxNativeAdView);
                // Fills the bound views with this ad's assets once the view sits in the container.
                nativeAdLoader.render(maxNativeAdView, maxAd);
                if (mImageViewClose != null) {
                    mImageViewClose.setVisibility(View.VISIBLE);
                    int visibility = mImageViewClose.getVisibility();
                    Log.i(TAG, "showView: " + visibility);
                    // 关闭广告
                    mImageViewClose.setOnClickListener(v -> {
                        DestroyAD();
                    });
                    mImageViewClose.bringToFront();
                }
                mNativeAdView = null;
            });
            return true;
        }
        return false;
    }
}
