/*
 * Runs a second native ad, placed in a banner container, through the same cycle as the other
 * native ad classes: bind an Activity with onCreated, build one MaxNativeAdLoader, preload, then
 * show or remove on request from Unity. ShowAD and DestroyAD post to the UI thread and set
 * isShowAD, and that flag decides whether a freshly loaded ad is put on screen or kept for later.
 * showView consumes the cached view, so each loaded ad appears once and the next show triggers
 * another load. Failed loads only clear the loading flag, so a later call must start the next
 * attempt.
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

public class NewNativeADBanner extends  AbsAd{

    private static String TAG = "NewNativeADBanner";

    private Activity mActivity; // Activity

    private MaxNativeAdLoader nativeAdLoader; // 加载器

    private ViewGroup nativeAdContainerView; // 跟布局

    /**
     * Single shared instance; every static call and listener callback reads and writes its fields.
     */
    private static NewNativeADBanner instance = new NewNativeADBanner(); // 单例对象

    private MaxNativeAdView mNativeAdView; // 加载成功广告view

    private MaxAd loadedNativeAd; // 加载成功对象


    /**
     * True from the moment a request is issued on the UI thread until the loaded, failed or
     * expired callback clears it.
     */
    private boolean isLoading ;  // 当前是否加载

    private ImageView mImageViewClose; // 关闭图标

    private String unitID = BaseApp.instance.getString(R.string.ad_id_natvie_tow); //广告ID

    /**
     * When true, the next load is shown as soon as it arrives; when false, it is only cached.
     */
    private boolean isShowAD = true; // 是否展示广告

    private boolean isPreLoadAd = true; // 是否预加载

    private boolean isShowTemple = false; // 是否展示模版广告


    /**
     * 移除广告并重新加载
     */
    public void destroyAd() {
        if(isShowTemple) {
            TempleAd.getInstance().DestroyAD();
            return;
        }
        // Clearing the flag first means the reload started below fills the cache without
        // reappearing.
        isShowAD = false;
        if(mImageViewClose!=null) {
            mImageViewClose.setVisibility(View.GONE);
        }
        if (nativeAdContainerView != null) {
            nativeAdContainerView.removeAllViews();
        }
        // Removing the ad also begins fetching its replacement.
        loadAd();
    }

    // unity 销毁
    public static void DestroyAD() {
        Log.i(TAG, "DestroyAD: ");
        // Calls before onCreated are ignored because there is no Activity to run on.
        if (getInstance().mActivity != null) {
            getInstance().mActivity.runOnUiThread(() -> {
                getInstance().destroyAd();
            });
        }
    }

    /**
     * 展示广告，没有可用广告时重新加载
     */
    public void showAd() {
        if(isShowTemple) {
            TempleAd.getInstance().ShowAd();
            return;
        }
        isShowAD = true;
        // False means no usable cached ad, so a load starts and, with isShowAD now true, is shown
        // on arrival.
        boolean isSuc = showView(loadedNativeAd, mNativeAdView);
        if (!isSuc) {
            loadAd();
        }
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

    // 创建 加载器
    private void createNativeAdLoader() {
        if(nativeAdContainerView == null) {
            // With no container passed to onCreated, the banner frame is looked up by id in the
            // Activity.
            nativeAdContainerView = mActivity.findViewById(R.id.frame_layout_banner);
        }
        if(mActivity == null) return;
        if(nativeAdLoader == null) {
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
                    // An expired ad is replaced by an immediate reload; the flag is cleared first
                    // so loadAd does not skip it.
                    isLoading = false;
                    loadAd();
                }

                @Override
                public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                    // Only clears isLoading; nothing is rescheduled here, so the next attempt
                    // comes from a later showAd, destroyAd, preLoadAd or onCreated call.
                    Log.d(TAG, adUnitId + "=====onNativeAdLoadFailed=========" + error);
                    // Native 广告 加载失败
                    isLoading = false;
                }

                @Override
                public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd maxAd) {
                    // Native 广告 加载成功
                    Log.i(TAG, "onNativeAdLoaded: ");
                    // The earlier ad is destroyed through the loader before being replaced, so
                    // only one loaded ad is held.
                    if (loadedNativeAd != null) {
                        // 取消创建
                        nativeAdLoader.destroy(loadedNativeAd);
                    }
                    isLoading = false;
                    loadedNativeAd = maxAd;
                    mNativeAdView = nativeAdView;
                    // 展示广告
                    if(isShowAD) {
                        // Shown only when a show was requested; after preLoadAd or destroyAd the
                        // ad waits in the cache.
                        showView(loadedNativeAd, mNativeAdView);
                    }
                }
            });
        }
        // 是够预加载
        if (isPreLoadAd) {
            preLoadAd();
        }
    }

    // 创建 自定义广告样式
    private MaxNativeAdView createNativeAdView() {
        // The binder names only the layout and sets no view ids for the ad assets.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.activity_native_manual)
                .build();
        return new MaxNativeAdView(binder, mActivity);
    }

    // 单例获取
    public static NewNativeADBanner getInstance() {
        return instance;
    }

    // 加载广告
    public void loadAd() {
        Log.i(TAG, "loadAd: isLoading= " + isLoading);
        if(mActivity == null) return;
        // A request already in flight makes this call a no-op rather than a second request.
        if(isLoading) return;
        mActivity.runOnUiThread(() -> {
            isLoading = true;
            nativeAdLoader.loadAd(createNativeAdView());
        });
    }

    /**
     * 绑定 Activity 和广告容器，并创建加载器
     */
    public void onCreated(Activity activity,ViewGroup bottomContainerView) {
        if(isShowTemple) {
            return;
        }
        nativeAdContainerView = bottomContainerView;
        // A new Activity needs a loader created with it, so the old one is discarded here.
        if(mActivity != activity) {
            nativeAdLoader = null;
        }
        mActivity = activity;
        createNativeAdLoader();
    }

    /**
     * 预加载
     */
    public void preLoadAd() {
        isShowAD = false;
        loadAd();
    }


    /**
     * 展示广告
     * @return 是否开始展示
     */
    public boolean showView(final MaxAd maxAd, final MaxNativeAdView maxNativeAdView) {
        Log.i(TAG, "showView: ");
        // Each early false tells showAd that nothing can be shown and a load is needed.
        if (mActivity == null) return false;
        if ( maxAd == null ) {
            return false;
        }
        MaxNativeAd nativeAd = maxAd.getNativeAd();
        if ( nativeAd == null || nativeAd.isExpired() ) {
            return false;
        }
        if ( maxNativeAdView != null) {
            mActivity.runOnUiThread(() -> {
                // Detaches the view from any earlier parent, since Android allows a view only one.
                ViewParent oldParent = maxNativeAdView.getParent();
                if ( oldParent instanceof ViewGroup )
                {
                    ( (ViewGroup) oldParent ).removeView( maxNativeAdView );
                }
                // The new ad replaces any ad still shown.
                nativeAdContainerView.removeAllViews();
                // add to container
                nativeAdContainerView.addView( maxNativeAdView );
                nativeAdLoader.render(maxNativeAdView, maxAd );
                if(mImageViewClose!=null){
                    mImageViewClose.setVisibility(View.VISIBLE);
                    int visibility = mImageViewClose.getVisibility();
                    Log.i(TAG, "showView: " + visibility);
                    // 关闭广告
                    mImageViewClose.setOnClickListener(v -> {
                        DestroyAD();
                    });
                    mImageViewClose.bringToFront();
                }
                // Clears the cached view so the same ad is not placed again; the captured
                // parameter still refers to it.
                mNativeAdView = null;
            });
            return true;
        }
        return false;
    }


}
