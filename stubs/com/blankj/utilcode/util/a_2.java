// Stand-in for a utility library (shortened names): called members only.
package com.blankj.utilcode.util;

import android.app.ActivityThread;

/**
 * Stand-in for a utility library's entry point (shortened names): b registers activity-lifecycle
 * callbacks with the running Application.
 */
public class a_2 {

    public static void b(i1.a_2 callbacks) {
        ActivityThread.currentApplication().registerActivityLifecycleCallbacks(callbacks);
    }
}
