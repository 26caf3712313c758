// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): only what the vf layouts call.
package com.bytedance.sdk.openadsdk.utils;

import android.content.Context;
import android.util.TypedValue;

public class fby {
  /** dp to px for this display, rounded. */
  public static int kf(Context context, float dp) {
    return Math.round(TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
  }
}
