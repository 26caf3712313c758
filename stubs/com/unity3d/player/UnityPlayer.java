// Stand-in for the Unity engine, which hosts this code in the real app.
package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine's player: logs each message that Unity would receive.
 */
public class UnityPlayer {

    private static final String TAG = "UnityPlayer";

    /**
     * Only logs; Unity invokes the method on the GameObject.
     */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i(TAG, gameObject + "." + methodName + "(" + message + ")");
    }
}
