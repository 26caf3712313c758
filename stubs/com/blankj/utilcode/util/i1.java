// Stand-in for a utility library (shortened names): called members only.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for a utility library's activity-lifecycle callback class (shortened names): a, e, d,
 * f and c are created, started, resumed, stopped and destroyed.
 */
public class i1 {

    public static class a_2 implements Application.ActivityLifecycleCallbacks {

        public void a(Activity activity) {}

        public void e(Activity activity) {}

        public void d(Activity activity) {}

        public void f(Activity activity) {}

        public void c(Activity activity) {}

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            a(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            e(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            d(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivityStopped(Activity activity) {
            f(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityDestroyed(Activity activity) {
            c(activity);
        }
    }
}
