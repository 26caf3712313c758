// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): only what the vf layouts call.
package com.bytedance.sdk.openadsdk.utils;

import android.view.View;

/** Distinct view ids for the layout variants. */
public class vf {
  public static final int fAm = View.generateViewId();
  public static final int WGO = View.generateViewId();
  public static final int SuD = View.generateViewId();
  public static final int FoC = View.generateViewId();
  public static final int Bv = View.generateViewId();
  public static final int ve = View.generateViewId();
  public static final int cin = View.generateViewId();
}
