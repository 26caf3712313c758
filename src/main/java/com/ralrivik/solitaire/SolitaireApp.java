package com.ralrivik.solitaire;

import com.ralrivik.solitaire.base.BaseApp;

/**
 * The application named in the manifest; BaseApp does the set-up.
 */
public class SolitaireApp extends BaseApp {
  @Override public void onCreate() {
    super.onCreate();
    // The flag is raised only after BaseApp's set-up in super.onCreate() has returned.
    initialized = true;
  }
}
