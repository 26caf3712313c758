package com.ralrivik.solitaire.listener;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

/**
 * Receives the main activity's callbacks; a listener overrides only those it needs.
 */
public interface ActivityListener {
  /**
   * Called before the content view is set, so findViewById finds nothing yet; view lookups belong
   * in onViewCreated.
   */
  default void onCreated(Activity activity) {}

  /**
   * Called once the activity's content view is set.
   */
  default void onViewCreated(Activity activity) {}

  default void addTestView(ViewGroup testRoot) {}

  default void onActivityResult(int requestCode, int resultCode, Intent data) {}

  default void onConfigurationChanged(Configuration newConfig) {}

  default void onDestroy() {}

  /**
   * Reaches listeners before the activity's own super.onPause() runs.
   */
  default void onPause() {}

  default void onResume() {}

  default void onSaveInstanceState(Bundle outState) {}
}
