package com.bytedance.sdk.openadsdk.vf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.core.Qka.UC;
import com.bytedance.sdk.openadsdk.core.widget.PAGLogoView;

/**
 * Base of the native-ad layout variants: the subclass builds the layout in Io(Context) from the
 * factory methods below and keeps the views in these fields.
 */
public abstract class HIa extends FrameLayout {
  protected ImageView Io; // media image
  protected View rRK; // overlay over the media
  protected ImageView kf; // icon
  protected UC ji; // title
  protected UC Qka; // description
  protected Button az; // call to action

  public HIa(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Io(context) runs inside the superclass constructor, before any subclass field initializer or
    // constructor body, so the subclass must not rely on its own fields being set there.
    Io(context);
  }

  protected abstract void Io(Context context);

  protected ImageView Qka(Context context) {
    return new ImageView(context);
  }

  protected View az(Context context) {
    return new View(context);
  }

  protected PAGLogoView UC(Context context) {
    return new PAGLogoView(context);
  }

  protected ImageView ggF(Context context) {
    return new ImageView(context);
  }

  protected UC rRK(Context context) {
    return new UC(context);
  }

  protected UC kf(Context context) {
    return new UC(context);
  }

  protected Button ji(Context context) {
    Button view = new Button(context);
    // The label is the literal "Install"; a subclass that needs other text sets it after calling
    // ji.
    view.setText("Install");
    return view;
  }
}
