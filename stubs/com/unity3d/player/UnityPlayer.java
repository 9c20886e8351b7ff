// Stand-in for the Unity engine: logs each message the game would receive, as object.method(arg), under tag "Unity".
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String object, String method, String arg) {
        // Unity's real UnitySendMessage calls the named object's method; this stub only logs.
        Log.i("Unity", object + "." + method + "(" + arg + ")");
    }
}
