package com.ralrivik.solitaire;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.unity3d.player.NativeADRight;
import com.unity3d.player.NewNativeADBanner;
import com.unity3d.player.RewardAD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app from its manifest and makes the calls Unity makes; not part of the test run:
 * mvn test -Dtest=UnityCallsExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityCallsExample {
  @Test public void run() {
    Robolectric.setupActivity(MainActivity.class);
    // Runs the work that startup posted to the main looper before the calls are made.
    shadowOf(Looper.getMainLooper()).idle();
    NativeADRight.ShowAD();
    NativeADRight.DestroyAD();
    NewNativeADBanner.ShowAD();
    NewNativeADBanner.DestroyAD();
    RewardAD.ShowAD();
    shadowOf(Looper.getMainLooper()).idle();
    // Prints only and asserts nothing, so the run passes whatever Unity received.
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
      System.out.println("Unity received " + item.msg);
    }
  }
}
