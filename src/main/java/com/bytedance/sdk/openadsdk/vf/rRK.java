/*
 * Builds a native ad layout on the HIa base class in which the info area nests a fixed-height
 * RelativeLayout inside a vertical column. Io(Context) splits the root LinearLayout's height two
 * to one between a media FrameLayout and that column. The FrameLayout stacks the views returned by
 * Qka, az and UC. The column holds the RelativeLayout and then the view returned by ji. Inside the
 * RelativeLayout, the view from ggF sits at the start edge, and the views from rRK and kf are
 * placed after it, one above the other. The kf and rRK overrides restyle their text views before
 * Io lays them out, and touches and measure passes are reported to SafeDK helpers.
 */
package com.bytedance.sdk.openadsdk.vf;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.core.Qka.UC;
import com.bytedance.sdk.openadsdk.core.widget.PAGLogoView;
import com.bytedance.sdk.openadsdk.utils.fby;
import com.bytedance.sdk.openadsdk.utils.vf;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;

public class rRK extends HIa {

  public rRK(Context context) {
    this(context, null);
  }

  public rRK(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public rRK(
      Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  // Media area on top; below it a block with the icon left of title and description, then the button.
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
    // Weight 2 against the column's 1 means that with 300 px of height this frame gets 200 px and
    // the column 100 px.
    adImageLayoutParams.weight = 2;
    adImageLayout.setLayoutParams(adImageLayoutParams);
    rootLayout.addView(adImageLayout);

    Io = Qka(context);
    Io.setId(vf.fAm);
    FrameLayout.LayoutParams imageViewParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    Io.setLayoutParams(imageViewParams);
    adImageLayout.addView(Io);

    // Added after Io, so this full-size view covers it, and the logo added next is drawn above
    // both.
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
    int padding = fby.kf(context, 10F);
    logoViewParams.leftMargin = padding;
    logoViewParams.topMargin = padding;
    logoViewParams.bottomMargin = padding;
    logoView.setLayoutParams(logoViewParams);
    adImageLayout.addView(logoView);

    LinearLayout adInfoLayout = new com.bytedance.sdk.openadsdk.core.Qka.Qka(context);
    LinearLayout.LayoutParams adInfoLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
    adInfoLayoutParams.weight = 1;
    adInfoLayout.setLayoutParams(adInfoLayoutParams);
    adInfoLayout.setOrientation(LinearLayout.VERTICAL);
    adInfoLayout.setGravity(Gravity.CENTER | Gravity.BOTTOM);
    // padding now holds the 16F value, which is reused below as the top margin of the last view in
    // the column.
    padding = fby.kf(context, 16F);
    adInfoLayout.setPadding(padding, padding, padding, padding);
    rootLayout.addView(adInfoLayout);

    // This RelativeLayout wraps its content in width but has a fixed height from fby.kf for 40F.
    // setGravity(CENTER) centers its children as a group within that box.
    RelativeLayout titleLayout = new com.bytedance.sdk.openadsdk.core.Qka.ggF(context);
    titleLayout.setId(vf.cin);
    LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            fby.kf(context, 40F));
    titleLayout.setLayoutParams(titleLayoutParams);
    titleLayout.setGravity(Gravity.CENTER);
    adInfoLayout.addView(titleLayout);

    // kf gets its id here, because the title and description rules below call kf.getId() to anchor
    // themselves to it.
    kf = ggF(context);
    kf.setId(vf.SuD);
    int iconSize = fby.kf(context, 35F);
    RelativeLayout.LayoutParams iconViewParams = new RelativeLayout.LayoutParams(
            iconSize, iconSize);
    // ALIGN_PARENT_START exists only from API 17, so ALIGN_PARENT_LEFT is added on every version
    // as well.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      iconViewParams.addRule(RelativeLayout.ALIGN_PARENT_START);
    }
    iconViewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    iconViewParams.addRule(RelativeLayout.CENTER_VERTICAL);
    kf.setLayoutParams(iconViewParams);
    titleLayout.addView(kf);

    ji = rRK(context);
    ji.setId(vf.FoC);
    // The height is twice the value fby.kf returns for 10F, while the view below is given the
    // value for 20F.
    RelativeLayout.LayoutParams titleViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, fby.kf(context, 10F) * 2);
    // The same 6F margin separates both the title and the description from the view in kf.
    int margin = fby.kf(context, 6F);
    // setMarginStart and END_OF are available only from API 17, so older devices rely on
    // leftMargin and RIGHT_OF alone.
    titleViewParams.leftMargin = margin;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      titleViewParams.setMarginStart(margin);
    }
    titleViewParams.addRule(RelativeLayout.RIGHT_OF, kf.getId());
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      titleViewParams.addRule(RelativeLayout.END_OF, kf.getId());
    }
    ji.setLayoutParams(titleViewParams);
    titleLayout.addView(ji);

    Qka = kf(context);
    Qka.setId(vf.ve);
    // BELOW ji and ALIGN_BOTTOM kf anchor this view's top to the title and its bottom to the
    // bottom of the kf view. Both rules depend on the ids set above.
    RelativeLayout.LayoutParams descriptionViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, fby.kf(context, 20F));
    descriptionViewParams.addRule(RelativeLayout.BELOW, ji.getId());
    descriptionViewParams.addRule(RelativeLayout.ALIGN_BOTTOM, kf.getId());
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      descriptionViewParams.addRule(RelativeLayout.END_OF, kf.getId());
    }
    descriptionViewParams.addRule(RelativeLayout.RIGHT_OF, kf.getId());
    descriptionViewParams.leftMargin = margin;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      descriptionViewParams.setMarginStart(margin);
    }
    Qka.setLayoutParams(descriptionViewParams);
    titleLayout.addView(Qka);

    az = ji(context);
    az.setId(vf.Bv);
    // Takes the full column width at the 22F height and is spaced from the RelativeLayout by the
    // 16F value now held in padding.
    LinearLayout.LayoutParams ctaViewParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            fby.kf(context, 22F));
    ctaViewParams.topMargin = padding;
    az.setLayoutParams(ctaViewParams);
    adInfoLayout.addView(az);
  }

  // Description text is drawn in white.
  @Override
  protected UC kf(Context context) {
    // super builds the view and only its text color is changed. Io reaches this override through
    // its kf(context) call, so the color is set before layout.
    UC view = super.kf(context);
    view.setTextColor(Color.WHITE);
    return view;
  }

  // Title text is white, 13sp, with a fixed label.
  @Override
  protected UC rRK(Context context) {
    // The text is set after super returns, so it replaces any text set there. An sp size follows
    // the user's font-scale setting.
    UC view = super.rRK(context);
    view.setTextColor(Color.WHITE);
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
    view.setText("Pangle");
    return view;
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
