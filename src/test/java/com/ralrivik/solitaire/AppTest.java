/*
 * Runs the app under Robolectric and drives the static ad entry points NativeADRight,
 * NewNativeADBanner and RewardAD, with MaxNativeAdLoader and MaxRewardedAd switched to fail on
 * demand. It also checks BaseApp.sendUnityResult, the UnityActInitEvent posted on return from
 * background, ActivityLifecycleTracker.isLauncherRunning and detachModules. Outcomes are read from
 * the ad containers' child counts and, in order, from the messages logged under the UnityPlayer
 * tag. The static failure switches and the open-ad flag persist between tests, so settle or a
 * finally block resets them.
 */
package com.ralrivik.solitaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ralrivik.solitaire.base.ActivityLifecycleTracker;
import com.ralrivik.solitaire.base.AdConfig;
import com.ralrivik.solitaire.base.BaseApp;
import com.ralrivik.solitaire.event.UnityActInitEvent;
import com.ralrivik.solitaire.maxad.R;
import com.unity3d.player.NativeADRight;
import com.unity3d.player.NewNativeADBanner;
import com.unity3d.player.RewardAD;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The app as its manifest starts it: SolitaireApp, then MainActivity, with the ads Unity calls.
 * The ad singletons outlive a test, so each test idles the main looper before it ends.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * Filled by onEvent only while this instance is registered with the default EventBus, which only
   * the open-ad test does.
   */
  private final List<UnityActInitEvent> events = new ArrayList<>();

  @After public void settle() {
    // The switches are static, so a test that stops midway would otherwise leave loads or shows
    // failing for the next test.
    MaxNativeAdLoader.setLoadsFail(false);
    MaxRewardedAd.setLoadsFail(false);
    MaxRewardedAd.setShowsFail(false);
    idle();
    BaseApp.instance.detachModules();
    // Guarded because only one test registers this instance.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Subscribe public void onEvent(UnityActInitEvent event) {
    events.add(event);
  }

  private static void idle() {
    // Runs the tasks already due on the paused main looper, such as posted ad callbacks; delayed
    // retries stay pending until idleFor advances the clock.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static MainActivity start() {
    // setupActivity runs the activity through create, start and resume.
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    idle();
    return activity;
  }

  private static List<String> unityMessages() {
    List<String> messages = new ArrayList<>();
    // ShadowLog keeps entries for the whole test, so callers clear it first when only later
    // messages should count.
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
      messages.add(item.msg);
    }
    return messages;
  }

  /**
   * A preloaded ad stays out of the container until the first show. A destroy empties the
   * container while the next ad loads, and from then on repeated shows keep exactly one child.
   */
  private static void checkNativeAd(ViewGroup container, Runnable show, Runnable destroy) {
    assertEquals("preloaded, not shown", 0, container.getChildCount());
    show.run();
    assertTrue(container.getChildAt(0) instanceof MaxNativeAdView);
    destroy.run();
    idle();
    assertEquals("the next ad is cached, not shown", 0, container.getChildCount());
    show.run();
    assertEquals(1, container.getChildCount());
    show.run();
    idle();
    assertEquals("a second show replaces the ad", 1, container.getChildCount());
  }

  @Test public void startingBindsTheNativeAds() {
    MainActivity activity = start();
    ViewGroup right = activity.findViewById(R.id.native_ad_container_right);
    checkNativeAd(right, NativeADRight::ShowAD, NativeADRight::DestroyAD);
    // Each of these ids from the bound ad view must be found in the right container once the ad is
    // shown.
    for (int id : new int[] {R.id.icon_image_view, R.id.options_view, R.id.title_text_view,
      R.id.advertiser_text_view, R.id.body_text_view, R.id.media_view_container, R.id.cta_button}) {
      assertNotNull(right.findViewById(id));
    }
    checkNativeAd(activity.findViewById(R.id.frame_layout_banner), NewNativeADBanner::ShowAD,
      NewNativeADBanner::DestroyAD);
  }

  @Test public void nativeAdRecoversFromFailedLoadAndExpiry() {
    MainActivity activity = start();
    ViewGroup right = activity.findViewById(R.id.native_ad_container_right);
    NativeADRight.ShowAD();
    // The destroy starts a reload while loads fail. The second of looper time must cover the
    // scheduled retry, which then succeeds because loads work again.
    MaxNativeAdLoader.setLoadsFail(true);
    NativeADRight.DestroyAD();
    idle();
    MaxNativeAdLoader.setLoadsFail(false);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    NativeADRight.ShowAD();
    assertEquals("the retried load is cached", 1, right.getChildCount());

    NativeADRight.DestroyAD();
    idle();
    // After expiry and an idle, a show must still place one ad, so the expired ad has been
    // replaced.
    MaxNativeAdLoader.expireAds();
    idle();
    NativeADRight.ShowAD();
    assertEquals("the expired ad was replaced", 1, right.getChildCount());
  }

  @Test public void rewardedAdRewardsOnceLoadedAndRetriesFailedLoads() {
    start();
    RewardAD.ShowAD();
    idle();
    // Clearing here leaves only the three answers below. The reload after the first show has
    // already finished by now, so an ad is cached before loads start failing.
    ShadowLog.clear();
    MaxRewardedAd.setLoadsFail(true);
    // The cached ad still shows and rewards; the reload after it fails, so the next call answers
    // with an empty argument.
    RewardAD.ShowAD();
    idle();
    RewardAD.ShowAD();
    idle();
    MaxRewardedAd.setLoadsFail(false);
    // Four seconds of looper time let the pending retry load succeed before the last show.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    RewardAD.ShowAD();
    idle();
    String sent = "ADSDKMgr.OnRewardCallbackFromJava(";
    assertEquals(List.of(sent + "success)", sent + ")", sent + "success)"), unityMessages());
  }

  @Test public void rewardedAdAnswersAfterDestroyAndFailedDisplay() {
    start();
    RewardAD.ShowAD();
    RewardAD.DestroyAd();
    idle();
    ShadowLog.clear();
    // After DestroyAd the next show answers with an empty argument, and so does a failed display;
    // the third show, with displays working again, rewards.
    RewardAD.ShowAD();
    idle();
    MaxRewardedAd.setShowsFail(true);
    RewardAD.ShowAD();
    idle();
    MaxRewardedAd.setShowsFail(false);
    RewardAD.ShowAD();
    idle();
    String sent = "ADSDKMgr.OnRewardCallbackFromJava(";
    assertEquals(List.of(sent + ")", sent + ")", sent + "success)"), unityMessages());
  }

  @Test public void sendUnityResultWrapsOnlyWithAnAction() {
    // With a null action the message passes through raw. With an action it is wrapped as JSON, and
    // an empty message drops the msg key, as the third expected string shows.
    BaseApp.sendUnityResult("m", null, "raw");
    BaseApp.sendUnityResult("m", "load", "done");
    BaseApp.sendUnityResult("m", "load", "");
    assertEquals(List.of("ADSDKMgr.m(raw)", "ADSDKMgr.m({\"action\":\"load\",\"msg\":\"done\"})",
      "ADSDKMgr.m({\"action\":\"load\"})"), unityMessages());
  }

  /**
   * Each test starts a new Application, and the utility library keeps the activity callbacks of
   * all of them in one process-wide list; only the running Application's tracker, the last, stays.
   */
  @SuppressWarnings("unchecked")
  private static void dropEarlierApplicationsTrackers() throws ReflectiveOperationException {
    Class<?> lifecycle = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl");
    Field instance = lifecycle.getDeclaredField("INSTANCE");
    Field callbacks = lifecycle.getDeclaredField("mActivityLifecycleCallbacksMap");
    Field anyActivity = lifecycle.getDeclaredField("STUB");
    // The fields are private, hence setAccessible; INSTANCE and STUB are static, so they are read
    // with a null receiver.
    for (Field field : List.of(instance, callbacks, anyActivity)) {
      field.setAccessible(true);
    }
    List<?> trackers = ((Map<Object, List<?>>) callbacks.get(instance.get(null)))
      .get(anyActivity.get(null));
    // Keeps only the last entry; an empty list would make subList(0, -1) throw.
    trackers.subList(0, trackers.size() - 1).clear();
  }

  @Test public void openAdEventIsPostedOnReturnFromBackground() throws Exception {
    dropEarlierApplicationsTrackers();
    // Registering before the activity is built means an event on the first start would be caught,
    // and the next assertion requires that none was posted.
    EventBus.getDefault().register(this);
    ActivityController<MainActivity> controller =
      Robolectric.buildActivity(MainActivity.class).setup();
    assertEquals("not on the first start", 0, events.size());
    // A pause and resume alone posts nothing; only the stop-restart round trip posts the single
    // event, with type 2 and showOpenAd set.
    controller.pause().resume();
    controller.pause().stop().restart().resume();
    assertEquals(1, events.size());
    assertEquals(2, events.get(0).type);
    assertTrue(events.get(0).showOpenAd);
    // With canShowOpenAd false, another return from background posts nothing; finally restores the
    // static flag for later tests.
    AdConfig.canShowOpenAd = false;
    try {
      controller.pause().stop().restart().resume();
    } finally {
      AdConfig.canShowOpenAd = true;
    }
    assertEquals(1, events.size());
  }

  @Test public void launcherRunningNeedsAForegroundHomeProcess() {
    Context app = RuntimeEnvironment.getApplication();
    // The package resolved for the HOME intent and the running process share one name; between the
    // two checks only the importance changes, and foreground gives true while cached gives false.
    ResolveInfo home = new ResolveInfo();
    home.activityInfo = new ActivityInfo();
    home.activityInfo.packageName = "com.example.home";
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(
      new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
    ActivityManager.RunningAppProcessInfo process =
      new ActivityManager.RunningAppProcessInfo("com.example.home", 1, null);
    process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    ActivityManager manager = app.getSystemService(ActivityManager.class);
    shadowOf(manager).setProcesses(Collections.singletonList(process));
    assertTrue(new ActivityLifecycleTracker().isLauncherRunning(app));
    process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
    shadowOf(manager).setProcesses(Collections.singletonList(process));
    assertFalse(new ActivityLifecycleTracker().isLauncherRunning(app));
  }

  @Test public void detachModulesStopsTheAdModule() {
    // Detaching before the activity starts means it starts with no ad module attached, so ShowAD
    // adds nothing even after idling.
    BaseApp.instance.detachModules();
    MainActivity activity = start();
    NativeADRight.ShowAD();
    idle();
    ViewGroup right = activity.findViewById(R.id.native_ad_container_right);
    assertEquals(0, right.getChildCount());
  }
}
