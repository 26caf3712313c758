// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): only what the vf layouts call.
package com.bytedance.sdk.openadsdk.core.Qka;

import android.content.Context;
import android.widget.TextView;

public class UC extends TextView {
  public UC(Context context) {
    super(context);
  }
}
