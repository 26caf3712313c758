/*
 * A process-wide singleton that owns a single MaxAdModule, created once with the manager, and
 * registers it with ActivityDispatcher or removes it from there. Because the same listener
 * instance is used each time, detach removes exactly what attach added.
 */
package com.ralrivik.solitaire.module;

import android.app.Application;

import com.ralrivik.solitaire.base.ActivityDispatcher;
import com.ralrivik.solitaire.listener.ActivityListener;
import com.ralrivik.solitaire.maxad.MaxAdModule;

/**
 * Attaches the app's modules to the activity callbacks.
 */
public class ModuleManager {
  private static final ModuleManager INSTANCE = new ModuleManager();
  private final ActivityListener adModule = new MaxAdModule();

  public static ModuleManager getInstance() {
    return INSTANCE;
  }

  /**
   * Attaching again keeps the module registered once.
   */
  public void attach(Application app) {
    ActivityDispatcher.getInstance().removeListener(adModule);
    ActivityDispatcher.getInstance().addListener(adModule);
  }

  public void detach(Application app) {
    ActivityDispatcher.getInstance().removeListener(adModule);
  }
}
