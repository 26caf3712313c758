/*
 * Counts started activities to detect the app returning from the background. A stop that brings
 * the count to zero sets the local flag, and any other stop clears it. The next resume of an
 * activity whose local class name contains "MainActivity", while both this flag and the global
 * gate in AdConfig are set, clears the flag and posts UnityActInitEvent(2, true) on the default
 * EventBus. The flag starts false, so a cold start never posts. A separate method reports whether
 * a home-screen app's process is in the foreground.
 */
package com.ralrivik.solitaire.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.ralrivik.solitaire.event.UnityActInitEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Counts started and stopped activities to decide when the open ad may show again.
 */
public class ActivityLifecycleTracker extends Utils.ActivityLifecycleCallbacks {
  private static final String TAG = "TBActivityCallback";
  /**
   * 前台Activity计数，退到后台时为0
   */
  private int activityCount;
  /**
   * 是否允许开屏展示
   */
  private boolean canShowOpenAd;

  /**
   * Lists the package of every activity that answers the MAIN action with the HOME category, that
   * is, the installed home screens; a package with several such activities appears more than once.
   */
  private List<String> getLauncherPackageNames(Context context) {
    PackageManager pm = context.getPackageManager();
    Intent intent = new Intent(Intent.ACTION_MAIN);
    intent.addCategory(Intent.CATEGORY_HOME);
    List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
    List<String> names = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      ResolveInfo ri = list.get(i);
      names.add(ri.activityInfo.packageName);
    }
    return names;
  }

  @Override
  public void onActivityCreated(@NonNull Activity activity) {
    super.onActivityCreated(activity);
    Log.i(TAG, "onActivityCreated: " + activity);
  }

  @Override
  public void onActivityDestroyed(@NonNull Activity activity) {
    super.onActivityDestroyed(activity);
  }

  /**
   * Resume handler: may request the open ad.
   */
  @Override
  public void onActivityResumed(@NonNull Activity activity) {
    super.onActivityResumed(activity);
    Log.i(TAG, "onActivityResumed: " + activityCount + " canShowOpen= " + canShowOpenAd);
    // Matching uses contains, so any activity whose local class name includes that text qualifies.
    if (canShowOpenAd && AdConfig.canShowOpenAd && activity.getLocalClassName().contains(
      "MainActivity")) {
      // Cleared before posting, so resumes that do not pass through the background again post only
      // once.
      canShowOpenAd = false;
      EventBus.getDefault().post(new UnityActInitEvent(2, true));
    }
  }

  @Override
  public void onActivityStarted(@NonNull Activity activity) {
    super.onActivityStarted(activity);
    activityCount++;
    Log.i(TAG, "onActivityStarted: " + canShowOpenAd);
  }

  @Override
  public void onActivityStopped(@NonNull Activity activity) {
    super.onActivityStopped(activity);
    Log.i(TAG, "onActivityStopped: " + activityCount);
    // The count drops before the comparison. Example: from A, B starts (count 2) and A stops (1,
    // flag false). Pressing home stops B (0, flag true), and resuming MainActivity then posts.
    if (--activityCount == 0) {
      canShowOpenAd = true;
    } else {canShowOpenAd = false;}
  }

  public boolean isLauncherRunning(Context context) {
    List<String> launcherPackageNames = getLauncherPackageNames(context);
    ActivityManager activityManager = (ActivityManager) context.getSystemService(
      Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> appProcesses =
      activityManager.getRunningAppProcesses();
    boolean isRunning = false;
    // True when any foreground process name equals a home-screen package name.
    for (ActivityManager.RunningAppProcessInfo processInfo : appProcesses) {
      if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
        for (int i = 0; i < launcherPackageNames.size(); i++) {
          String name = launcherPackageNames.get(i);
          Log.i(TAG, "isLauncherRunning: name= " + name + " processName= "
            + processInfo.processName);
          if (name.equals(processInfo.processName)) {
            isRunning = true;
            // Leaves only the inner loop; the outer loop keeps scanning, but the result stays
            // true.
            break;
          }
        }
      }
    }
    return isRunning;
  }
}
