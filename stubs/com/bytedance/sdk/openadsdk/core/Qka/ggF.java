// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): only what the vf layouts call.
package com.bytedance.sdk.openadsdk.core.Qka;

import android.content.Context;
import android.widget.RelativeLayout;

public class ggF extends RelativeLayout {
  public ggF(Context context) {
    super(context);
  }
}
