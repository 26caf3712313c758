/*
 * A single shared dispatcher forwards each activity callback to every registered listener, in
 * order of registration, logging all but resume. It also stores one ActivityHook for other code to
 * set and read; it never calls the hook itself.
 */
package com.ralrivik.solitaire.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import com.ralrivik.solitaire.listener.ActivityHook;
import com.ralrivik.solitaire.listener.ActivityListener;

import java.util.ArrayList;

public class ActivityDispatcher implements ActivityListener {
  /**
   * Created when the class loads; getInstance returns this same object every time.
   */
  private static ActivityDispatcher INSTANCE = new ActivityDispatcher();
  private String TAG = "TBActivityManager";
  /**
   * Dispatch iterates this list with for-each, so a listener must not add or remove listeners from
   * inside a callback, or the iteration throws ConcurrentModificationException.
   */
  ArrayList<ActivityListener> listeners = new ArrayList<>();
  private ActivityHook hook;

  public static ActivityDispatcher getInstance() {
    return INSTANCE;
  }

  @Override public void onCreated(Activity activity) {
    Log.i(TAG, "onCreated: " + activity);
    for (ActivityListener l : listeners) {
      l.onCreated(activity);
    }
  }

  @Override public void onViewCreated(Activity activity) {
    Log.i(TAG, "onViewCreated: ");
    for (ActivityListener l : listeners) {
      l.onViewCreated(activity);
    }
  }

  public void addListener(ActivityListener listener) {
    // Duplicates are allowed: a listener added twice receives every callback twice.
    listeners.add(listener);
  }

  @Override public void addTestView(ViewGroup testRoot) {
    Log.i(TAG, "addTestView: ");
    for (ActivityListener l : listeners) {
      l.addTestView(testRoot);
    }
  }

  public ActivityHook getHook() {
    return hook;
  }

  public void removeListener(ActivityListener listener) {
    // Removes only the first occurrence of a listener registered more than once.
    listeners.remove(listener);
  }

  public void setHook(ActivityHook hook) {
    // Stays null until set.
    this.hook = hook;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    Log.i(TAG, "onActivityResult: ");
    for (ActivityListener l : listeners) {
      l.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    Log.i(TAG, "onConfigurationChanged: ");
    for (ActivityListener l : listeners) {
      l.onConfigurationChanged(newConfig);
    }
  }

  @Override public void onDestroy() {
    Log.i(TAG, "onDestroy: ");
    for (ActivityListener l : listeners) {
      l.onDestroy();
    }
  }

  @Override public void onPause() {
    Log.i(TAG, "onPause: ");
    for (ActivityListener l : listeners) {
      l.onPause();
    }
  }

  @Override public void onResume() {
    for (ActivityListener l : listeners) {
      l.onResume();
    }
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    Log.i(TAG, "onSaveInstanceState: ");
    for (ActivityListener l : listeners) {
      l.onSaveInstanceState(outState);
    }
  }
}
