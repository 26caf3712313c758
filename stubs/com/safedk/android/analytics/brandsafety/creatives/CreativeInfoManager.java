// Stand-in for the SafeDK ad brand-safety service (com.safedk.android.analytics.brandsafety): a no-op.
package com.safedk.android.analytics.brandsafety.creatives;

import android.view.View;

public class CreativeInfoManager {
  public static void viewOnMeasure(String sdk, View view, int widthMeasureSpec, int heightMeasureSpec) {
  }
}
