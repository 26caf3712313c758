/*
 * When the activity's view is ready, hands the activity and its ad container views to each ad
 * singleton. The right-side container goes to two of them and the banner frame to one.
 */
package com.ralrivik.solitaire.maxad;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.ralrivik.solitaire.listener.ActivityListener;
import com.unity3d.player.NativeADRight;
import com.unity3d.player.NewNativeADBanner;
import com.unity3d.player.RewardAD;
import com.unity3d.player.TempleAd;

/**
 * The ad module: binds the MAX ads that Unity calls to the activity once its view exists.
 */
public class MaxAdModule implements ActivityListener {
  private static final String TAG = "MaxAdModule";

  @Override public void onViewCreated(Activity activity) {
    Log.i(TAG, "onViewCreated: " + activity);
    // The right-side container is shared by NativeADRight and TempleAd, and TempleAd clears all
    // children of it when it removes its ad.
    ViewGroup right = activity.findViewById(R.id.native_ad_container_right);
    NativeADRight.getInstance().onCreated(activity, right);
    NewNativeADBanner.getInstance().onCreated(activity,
      activity.findViewById(R.id.frame_layout_banner));
    RewardAD.getInstance().onCreated(activity);
    TempleAd.getInstance().onCreated(activity, right);
  }
}
