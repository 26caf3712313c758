// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): only what the vf layouts call.
package com.bytedance.sdk.openadsdk.core.Qka;

import android.content.Context;
import android.widget.LinearLayout;

public class Qka extends LinearLayout {
  public Qka(Context context) {
    super(context);
  }
}
