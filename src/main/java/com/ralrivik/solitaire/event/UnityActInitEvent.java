package com.ralrivik.solitaire.event;

/**
 * Posted on the EventBus for Unity's side; ActivityLifecycleTracker posts (2, true) when the open
 * ad may show again.
 */
public class UnityActInitEvent {
  /**
   * Both fields are final, so a posted event cannot change afterwards.
   */
  public final int type;
  public final boolean showOpenAd;

  public UnityActInitEvent(int type, boolean showOpenAd) {
    this.type = type;
    this.showOpenAd = showOpenAd;
  }
}
