/*
 * Loads and shows a MAX rewarded ad on request from Unity and reports the outcome back through
 * BaseApp.sendUnityMessage: "success" when the user is rewarded and an empty string when no ad
 * could be shown. onCreated binds the Activity and creates the ad object, which starts the first
 * load. isShowing and isLoading keep loads from overlapping each other or a visible ad. Each hide
 * or display failure triggers a reload, and load failures retry with a growing delay.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.ralrivik.solitaire.base.BaseApp;
import com.ralrivik.solitaire.maxad.R;

import java.util.concurrent.TimeUnit;

public class RewardAD extends AbsAd {

    private static String TAG = "RewardAD";

    /**
     * Consecutive load failures; it grows the retry delay and is reset to zero by a successful
     * load.
     */
    private int retryAttempt; // 重试次数

    private Activity mActivity; // Activity

    private MaxRewardedAd rewardedAd; // 奖励广告对象

    private static RewardAD rewardAD = new RewardAD(); // 单例对象

    /**
     * True from showAd until the ad is hidden or fails to display; loadAd does nothing while it
     * holds.
     */
    private boolean isShowing; // 是否展示

    private boolean isLoading; // 是否加载

    private String unitID = BaseApp.instance.getString(R.string.ad_id_reward); // 广告id

    /**
     * When true, a finished load is shown immediately from onAdLoaded; the destroy calls clear it.
     */
    private boolean canShowAd; // 是否可以展示

    // unity 销毁广告
    public static void DestroyAd() {
        Log.i(TAG, "DestroyAd: ");
        if (getInstance().mActivity != null) {
            getInstance().mActivity.runOnUiThread(() -> {
                // Cleared before destroying so a load finishing afterwards is not shown
                // automatically.
                getInstance().canShowAd = false;
                getInstance().destroyAd();
            });
        }
    }

    /**
     * 销毁正在展示的奖励广告
     */
    public void destroyAd() {
        Log.i(TAG, "destroyAd: ");
        canShowAd = false;
        // Only an ad that is on screen is destroyed; a loaded but unshown ad stays cached.
        if (rewardedAd != null && isShowing) {
            rewardedAd.destroy();
            // The next show or load makes a new ad.
            rewardedAd = null;
            isShowing = false;
        }
    }

    // unity 展示广告
    public static void ShowAD() {
        Log.d(TAG, "=====ShowAD=========");
        if (getInstance().mActivity != null) {
            getInstance().mActivity.runOnUiThread(() -> {
                getInstance().showAd();
            });
        } else {
            // With no Activity nothing can be shown, so Unity receives the empty result at once.
            getInstance().onAdResult("");
        }
    }

    /**
     * 展示奖励广告，未就绪时回调空结果并重新加载
     */
    public void showAd() {
        Log.i(TAG, "showAd: ");
        if (rewardedAd == null) {
            createRewardedAd();
        }
        if (rewardedAd.isReady()) {
            rewardedAd.showAd();
            // Marked before onAdDisplayed arrives so a load started in between is refused.
            isShowing = true;
        } else {
            // Unity gets the empty result now, while the reload prepares an ad for the next
            // request.
            onAdResult("");
            loadAd();
        }
    }

    // 创建奖励广告
    private void createRewardedAd() {
        // Returns without creating anything when no Activity is bound.
        if (rewardedAd != null) return;
        if (mActivity == null) return;
        Log.i(TAG, "createRewardedAd: ");
        rewardedAd = MaxRewardedAd.getInstance(unitID, mActivity);
        rewardedAd.setRevenueListener(this);
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdClicked(final MaxAd maxAd) {
                Log.d(TAG, "=====onAdClicked=========");
            }

            @Override
            public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
                Log.d(TAG, "=====onAdDisplayFailed=========");
                isShowing = false;
                onAdResult("");
                loadAd();
            }

            @Override
            public void onAdDisplayed(final MaxAd maxAd) {
                Log.d(TAG, "=====onAdDisplayed=========");
                isShowing = true;
            }

            @Override
            public void onAdHidden(final MaxAd maxAd) {
                Log.d(TAG, "=====onAdHidden=========");
                isShowing = false;
                loadAd();
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                Log.d(TAG, "=====onAdLoadFailed=========");
                isLoading = false;
                // Example: the first failure waits 2^1 = 2 s and the third 2^3 = 8 s; the exponent
                // stops at 6, so every retry from the sixth on waits 64 s until a load succeeds.
                retryAttempt++;
                // 指数退避重试，最长 64 秒
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
                new Handler().postDelayed(() -> {
                    loadAd();
                }, delayMillis);
            }

            @Override
            public void onAdLoaded(final MaxAd maxAd) {
                Log.d(TAG, "=====onAdLoaded=========");
                // Success resets the backoff, so a later failure starts again from 2 s.
                retryAttempt = 0;
                isLoading = false;
                if (canShowAd) {
                    showAd();
                }
            }

            @Override
            public void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward) {
                Log.d(TAG, "=====onUserRewarded=========");
                // Only a reward sends "success"; an ad closed without one sends nothing here, and
                // onAdHidden only reloads.
                onAdResult("success");
            }
        });
        // Example: loadAd with no ad object calls this, which sets rewardedAd and calls loadAd;
        // that inner call loads and sets isLoading, so when the outer call resumes it finds a load
        // in flight and does nothing.
        loadAd();
    }

    // 单例获取
    public static RewardAD getInstance() {
        return rewardAD;
    }

    // 加载广告
    private void loadAd() {
        Log.i(TAG, "loadAd: isShowed= " + isShowing + " isLoading= " + isLoading);
        if (rewardedAd == null) {
            createRewardedAd();
        }
        // Loading is skipped while an ad is visible or a request is pending.
        if (rewardedAd != null && !isShowing && !isLoading) {
            rewardedAd.loadAd();
            isLoading = true;
        }
    }

    private void onAdResult(String msg) {
        Log.i(TAG, "onAdResult: msg= " + msg);
        // Sends msg to the Unity method OnRewardCallbackFromJava.
        BaseApp.sendUnityMessage("OnRewardCallbackFromJava", msg);
    }

    public void onCreated(final Activity activity) {
        // A different Activity drops the old ad object so createRewardedAd gets one for the new
        // Activity.
        if (mActivity != activity) {
            rewardedAd = null;
        }
        mActivity = activity;
        createRewardedAd();
    }
}
