/*
 * Base application that, on creation, records itself as the shared instance, initializes the
 * utility library, registers the activity lifecycle tracker and attaches modules through
 * ModuleManager. It also offers a main-thread handler, a lazily built Gson and static helpers that
 * send a string to the Unity object named in AdConfig.
 */
package com.ralrivik.solitaire.base;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralrivik.solitaire.module.ModuleManager;
import com.unity3d.player.UnityPlayer;

public abstract class BaseApp extends MultiDexApplication {
  private static final String TAG = "BaseApp";
  public static BaseApp instance;
  /**
   * Bound to the main looper when the class loads, so anything posted to it runs on the UI thread.
   */
  private static Handler mainHandler = new Handler(Looper.getMainLooper());
  private Gson gson;
  protected boolean initialized;

  public static Handler getMainHandler() {
    return mainHandler;
  }

  public static void sendUnityMessage(String method, String message) {
    sendUnityResult(method, null, message);
  }

  /**
   * With no action, the raw message is sent. With an action, it sends JSON, e.g. action "done" and
   * msg "ok" give {"action":"done","msg":"ok"}, and an empty msg is left out.
   */
  public static void sendUnityResult(String method, String action, String msg) {
    if (msg == null) {
      // A null message becomes an empty string, so Unity never receives null.
      msg = "";
    }
    JsonObject jsonObj = new JsonObject();
    String resultJson = msg;
    if (!TextUtils.isEmpty(action)) {
      jsonObj.addProperty("action", action);
      if (!TextUtils.isEmpty(msg)) {
        jsonObj.addProperty("msg", msg);
      }
      resultJson = jsonObj.toString();
    }
    String callbackName = AdConfig.getCallbackName();
    Log.i(TAG, "onUnityResult: callbackName= " + callbackName
      +
      "  method= " + method + " action= " + action + " msg= " + msg
      + " resultJson= " + resultJson);
    UnityPlayer.UnitySendMessage(callbackName, method, resultJson);
  }

  public Gson getGson() {
    if (gson == null) {
      gson = new Gson();
    }
    return gson;
  }

  protected void initBase() {
    Log.i(TAG, "initBase: ");
    // Assigned first, so everything run later in this method already sees a non-null instance.
    instance = this;
    registerActivityCallbacks();
    noOp();
    ModuleManager.getInstance().attach(this);
  }

  private void noOp() {}

  private void registerActivityCallbacks() {
    // The library starts from its own provider only where a merged manifest holds it; this one does not.
    Utils.init(this);
    ActivityUtils.addActivityLifecycleCallbacks(new ActivityLifecycleTracker());
  }

  public void detachModules() {
    // Counterpart of the attach in initBase; nothing here calls it.
    ModuleManager.getInstance().detach(this);
  }

  public boolean isInitialized() {
    return initialized;
  }

  @Override public void onCreate() {
    super.onCreate();
    initBase();
  }
}
