/*
 * Forwards each lifecycle callback of the main activity to the shared ActivityDispatcher, so the
 * modules registered there react to them without subclassing the activity. onCreate notifies the
 * dispatcher twice, once before and once after the content view is inflated. This lets listeners
 * act before any view exists and again once views can be found by id.
 */
package com.ralrivik.solitaire;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.ralrivik.solitaire.base.ActivityDispatcher;
import com.ralrivik.solitaire.maxad.R;

/**
 * The launcher activity: holds the ad containers and forwards its callbacks to ActivityDispatcher.
 */
public class MainActivity extends Activity {
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityDispatcher.getInstance().onCreated(this);
    // onViewCreated must come after setContentView, because MaxAdModule looks up its ad containers
    // by id there and would get null any earlier.
    setContentView(R.layout.activity_main);
    ActivityDispatcher.getInstance().onViewCreated(this);
  }

  @Override protected void onResume() {
    super.onResume();
    ActivityDispatcher.getInstance().onResume();
  }

  @Override protected void onPause() {
    // Pause and destroy notify listeners before the framework's own handling; the other callbacks
    // notify after it.
    ActivityDispatcher.getInstance().onPause();
    super.onPause();
  }

  @Override protected void onDestroy() {
    ActivityDispatcher.getInstance().onDestroy();
    super.onDestroy();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    ActivityDispatcher.getInstance().onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    ActivityDispatcher.getInstance().onConfigurationChanged(newConfig);
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    ActivityDispatcher.getInstance().onSaveInstanceState(outState);
  }
}
