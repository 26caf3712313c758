/*
 * Builds a native ad layout on the HIa base class: Io(Context) creates a padded vertical
 * LinearLayout that splits its height three to one between a media FrameLayout and a
 * RelativeLayout row. The FrameLayout stacks the views returned by Qka, az and UC. The row holds
 * the views returned by ggF, rRK and ji. Each of these views is kept in an inherited field (Io,
 * rRK, kf, ji, az) and tagged with an id from vf. Touch events go to DetectTouchUtils before
 * normal dispatch, and each measure pass is reported to CreativeInfoManager after the standard
 * one.
 */
package com.bytedance.sdk.openadsdk.vf;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.core.widget.PAGLogoView;
import com.bytedance.sdk.openadsdk.utils.fby;
import com.bytedance.sdk.openadsdk.utils.vf;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;

public class ji extends HIa {

  public ji(Context context) {
    this(context, null);
  }

  public ji(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ji(
      Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  // Media area (weight 3) above a row with icon, title and button (weight 1).
  @Override
  protected void Io(Context context) {
    // One value from fby.kf for 10F serves as the root padding, the three logo margins and the gap
    // before the view held in ji.
    final int padding = fby.kf(context, 10F);
    LinearLayout rootLayout = new com.bytedance.sdk.openadsdk.core.Qka.Qka(context);
    FrameLayout.LayoutParams rootLayoutParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);
    rootLayout.setLayoutParams(rootLayoutParams);
    // Setting gravity after setLayoutParams still takes effect, because the view holds this same
    // params object rather than a copy.
    rootLayoutParams.gravity = Gravity.CENTER;
    rootLayout.setOrientation(LinearLayout.VERTICAL);
    rootLayout.setPadding(padding, padding, padding, padding);
    addView(rootLayout);

    FrameLayout adImageLayout = new com.bytedance.sdk.openadsdk.core.Qka.kf(context);
    // Height 0 with a weight makes the LinearLayout share its leftover height by weight. For
    // example, 400 px left after padding, split 3 to 1, gives this frame 300 px and the row below
    // it 100 px.
    LinearLayout.LayoutParams adImageLayoutParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, 0);
    adImageLayoutParams.weight = 3;
    adImageLayout.setLayoutParams(adImageLayoutParams);
    rootLayout.addView(adImageLayout);

    Io = Qka(context);
    Io.setId(vf.fAm);
    FrameLayout.LayoutParams imageViewParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    Io.setLayoutParams(imageViewParams);
    adImageLayout.addView(Io);

    // Children of a FrameLayout are drawn in the order they are added, so this full-size view
    // covers Io, and the logo added next sits above both.
    rRK = az(context);
    rRK.setId(vf.WGO);
    FrameLayout.LayoutParams overlayViewParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    rRK.setLayoutParams(overlayViewParams);
    adImageLayout.addView(rRK);

    PAGLogoView logoView = UC(context);
    FrameLayout.LayoutParams logoViewParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    // Bottom gravity with no horizontal part keeps the logo at the left edge, inset by leftMargin.
    logoViewParams.gravity = Gravity.BOTTOM;
    logoViewParams.leftMargin = padding;
    logoViewParams.topMargin = padding;
    logoViewParams.bottomMargin = padding;
    logoView.setLayoutParams(logoViewParams);
    adImageLayout.addView(logoView);

    RelativeLayout adInfoLayout = new com.bytedance.sdk.openadsdk.core.Qka.ggF(context);
    LinearLayout.LayoutParams adInfoLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
    adInfoLayoutParams.weight = 1;
    adInfoLayout.setLayoutParams(adInfoLayoutParams);
    rootLayout.addView(adInfoLayout);

    // kf gets its id here, before the title rules below call kf.getId(); without an id those
    // RelativeLayout rules would have no anchor.
    kf = ggF(context);
    kf.setId(vf.SuD);
    int iconSize = fby.kf(context, 40F);
    RelativeLayout.LayoutParams iconViewParams = new RelativeLayout.LayoutParams(
            iconSize, iconSize);
    iconViewParams.addRule(RelativeLayout.CENTER_VERTICAL);
    kf.setLayoutParams(iconViewParams);
    adInfoLayout.addView(kf);

    ji = rRK(context);
    ji.setId(vf.FoC);
    RelativeLayout.LayoutParams titleViewParams = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    titleViewParams.addRule(RelativeLayout.CENTER_VERTICAL);
    titleViewParams.leftMargin = padding;
    // setMarginStart and the END_OF rule exist only from API 17, so older devices rely on
    // leftMargin and RIGHT_OF alone; newer ones get both forms.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      titleViewParams.setMarginStart(padding);
    }
    titleViewParams.addRule(RelativeLayout.RIGHT_OF, kf.getId());
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      titleViewParams.addRule(RelativeLayout.END_OF, kf.getId());
    }
    ji.setLayoutParams(titleViewParams);
    adInfoLayout.addView(ji);

    az = ji(context);
    az.setId(vf.Bv);
    RelativeLayout.LayoutParams ctaViewParams = new RelativeLayout.LayoutParams(
            fby.kf(context, 100F),
            fby.kf(context, 32F)
    );
    // ALIGN_PARENT_RIGHT, plus ALIGN_PARENT_END on API 17 and up, pins this fixed-size view to the
    // trailing edge of the row, centered vertically.
    ctaViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      ctaViewParams.addRule(RelativeLayout.ALIGN_PARENT_END);
    }
    ctaViewParams.addRule(RelativeLayout.CENTER_VERTICAL);
    az.setLayoutParams(ctaViewParams);
    adInfoLayout.addView(az);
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
