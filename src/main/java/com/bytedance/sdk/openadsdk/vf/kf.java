/*
 * Builds a taller native ad layout on the HIa base class: Io(Context) fills an unpadded vertical
 * LinearLayout with a media FrameLayout and a padded, centered info column, splitting the height
 * by weights 337 to 263. The FrameLayout stacks the views returned by Qka, az and UC. The column
 * stacks the views returned by ggF, rRK, kf and ji in that order, each stored in an inherited
 * field and tagged with an id from vf. The rRK override recolors its text view before Io places
 * it. Touches and measure passes are reported to SafeDK helpers around normal handling.
 */
package com.bytedance.sdk.openadsdk.vf;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.core.Qka.UC;
import com.bytedance.sdk.openadsdk.core.widget.PAGLogoView;
import com.bytedance.sdk.openadsdk.utils.fby;
import com.bytedance.sdk.openadsdk.utils.vf;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;

public class kf extends HIa {

  public kf(Context context) {
    this(context, null);
  }

  public kf(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public kf(
      Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  // Media area on top, below it a centered column of icon, title, description and button.
  @Override
  protected void Io(Context context) {
    LinearLayout rootLayout = new com.bytedance.sdk.openadsdk.core.Qka.Qka(context);
    rootLayout.setLayoutParams(new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));
    rootLayout.setOrientation(LinearLayout.VERTICAL);
    addView(rootLayout);

    FrameLayout adImageLayout = new com.bytedance.sdk.openadsdk.core.Qka.kf(context);
    LinearLayout.LayoutParams adImageLayoutParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, 0);
    // Weights 337 and 263 add up to 600, so with 600 px of height this frame gets 337 px and the
    // info column 263 px, roughly 56 and 44 percent.
    adImageLayoutParams.weight = 337;
    adImageLayout.setLayoutParams(adImageLayoutParams);
    rootLayout.addView(adImageLayout);

    Io = Qka(context);
    Io.setId(vf.fAm);
    FrameLayout.LayoutParams imageViewParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    Io.setLayoutParams(imageViewParams);
    adImageLayout.addView(Io);

    // Added after Io, so this full-size view covers it in the FrameLayout, and the logo added next
    // is drawn above both.
    rRK = az(context);
    rRK.setId(vf.WGO);
    FrameLayout.LayoutParams overlayViewParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    rRK.setLayoutParams(overlayViewParams);
    adImageLayout.addView(rRK);

    PAGLogoView logoView = UC(context);
    FrameLayout.LayoutParams logoViewParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    logoViewParams.gravity = Gravity.BOTTOM;
    // padding holds the value for 10F only for the three logo margins; it is reassigned below for
    // the info column.
    int padding = fby.kf(context, 10F);
    logoViewParams.leftMargin = padding;
    logoViewParams.topMargin = padding;
    logoViewParams.bottomMargin = padding;
    logoView.setLayoutParams(logoViewParams);
    adImageLayout.addView(logoView);

    LinearLayout adInfoLayout = new com.bytedance.sdk.openadsdk.core.Qka.Qka(context);
    LinearLayout.LayoutParams adInfoLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
    adInfoLayoutParams.weight = 263;
    adInfoLayout.setLayoutParams(adInfoLayoutParams);
    adInfoLayout.setOrientation(LinearLayout.VERTICAL);
    // CENTER | BOTTOM centers the children across the width and pushes the whole stack to the
    // bottom whenever it is shorter than the column's share.
    adInfoLayout.setGravity(Gravity.CENTER | Gravity.BOTTOM);
    // From here on, padding holds the 16F value, which serves as both the column's padding and the
    // top margin of the last view.
    padding = fby.kf(context, 16F);
    adInfoLayout.setPadding(padding, padding, padding, padding);
    rootLayout.addView(adInfoLayout);

    kf = ggF(context);
    kf.setId(vf.SuD);
    int iconSize = fby.kf(context, 45F);
    LinearLayout.LayoutParams iconViewParams = new LinearLayout.LayoutParams(
            iconSize, iconSize);
    kf.setLayoutParams(iconViewParams);
    adInfoLayout.addView(kf);

    ji = rRK(context);
    ji.setId(vf.FoC);
    LinearLayout.LayoutParams titleViewParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    titleViewParams.topMargin = fby.kf(context, 4F);
    ji.setLayoutParams(titleViewParams);
    adInfoLayout.addView(ji);

    Qka = kf(context);
    Qka.setId(vf.ve);
    LinearLayout.LayoutParams descriptionViewParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    // 10F above and 25F below this view, plus the 16F top margin of the next view, set the
    // vertical spacing before the final view.
    descriptionViewParams.topMargin = fby.kf(context, 10F);
    descriptionViewParams.bottomMargin = fby.kf(context, 25F);
    Qka.setLayoutParams(descriptionViewParams);
    adInfoLayout.addView(Qka);

    az = ji(context);
    az.setId(vf.Bv);
    // MATCH_PARENT width fills the column inside its 16F side padding, at a fixed height from
    // fby.kf for 32F.
    LinearLayout.LayoutParams ctaViewParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            fby.kf(context, 32F)
    );
    ctaViewParams.topMargin = padding;
    az.setLayoutParams(ctaViewParams);
    adInfoLayout.addView(az);
  }

  // Title text is drawn in white.
  @Override
  protected UC rRK(Context context) {
    // Calling super first keeps the base setup and changes only the text color. Io reaches this
    // override through its rRK(context) call, so the color is applied before the view is added.
    UC titleView = super.rRK(context);
    titleView.setTextColor(Color.WHITE);
    return titleView;
  }

  @Override
  public boolean dispatchTouchEvent(final MotionEvent event) {
    // Each touch is reported to DetectTouchUtils under the com.bytedance.sdk tag, and the result
    // of normal dispatch is returned unchanged.
    DetectTouchUtils.viewOnTouch("com.bytedance.sdk", this, event);
    return super.dispatchTouchEvent(event);
  }

  @Override
  protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    if (1 == 0) {
      setMeasuredDimension(0, 0);
      return;
    }
    // The standard measure runs first, so CreativeInfoManager receives the specs only after this
    // view has its measured size.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    CreativeInfoManager.viewOnMeasure("com.bytedance.sdk", this, widthMeasureSpec, heightMeasureSpec);
  }
}
