// Stand-in for the SafeDK ad brand-safety service (com.safedk.android.analytics.brandsafety): a no-op.
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;
import android.view.View;

public class DetectTouchUtils {
  public static void viewOnTouch(String sdk, View view, MotionEvent event) {
  }
}
