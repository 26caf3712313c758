// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): only what the vf layouts call.
package com.bytedance.sdk.openadsdk.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bytedance.sdk.openadsdk.utils.fby;

/** Placeholder logo: a solid grey 24x12dp block, no art. */
public class PAGLogoView extends View {
  public PAGLogoView(Context context) {
    super(context);
    setBackgroundColor(Color.GRAY);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(resolveSize(fby.kf(getContext(), 24F), widthMeasureSpec),
        resolveSize(fby.kf(getContext(), 12F), heightMeasureSpec));
  }
}
