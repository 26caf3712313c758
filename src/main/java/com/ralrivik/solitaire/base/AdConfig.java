/*
 * Static ad switches, all off, a mutable global open-ad gate read on resume, and the Unity object
 * name that receives native messages.
 */
package com.ralrivik.solitaire.base;

public class AdConfig {
  public static final boolean SHOW_REWARD_AD = false;
  public static final boolean SHOW_BANNER_AD = false;
  public static final boolean SHOW_SPLASH_AD = false;
  public static final Boolean SHOW_INTERSTITIAL_AD = Boolean.FALSE;
  /**
   * 全局控制开屏广告
   */
  public static boolean canShowOpenAd = true;

  public static String getCallbackName() {
    return "ADSDKMgr";
  }
}
