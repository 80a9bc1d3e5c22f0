package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine: it logs what the game's scripts would receive.
 */
public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        // Only logs here, whereas Unity calls the named method on that GameObject.
        Log.i("UnityPlayer", gameObject + "." + methodName + "(" + message + ")");
    }
}
