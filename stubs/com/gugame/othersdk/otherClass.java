// Stand-in for the other billing SDK: no billing here, so every purchase is unpaid; the player confirms each exit.
package com.gugame.othersdk;

import android.app.Activity;
import android.content.Context;

public class otherClass {
    private static otherClass instance;

    public static otherClass getInstance() {
        if (instance == null) {
            instance = new otherClass();
        }
        return instance;
    }

    public void init(Context context, Activity activity) {
    }

    public void pay(String arg0, String arg1, GuGameOtherCallback callback) {
        callback.payFaild();
    }

    public void otherExit(GuGameOtherExitCallback callback) {
        callback.GuGameExit();
    }

    public void onResume() {
    }

    public void onPuase() {
    }

    public void onDestroy() {
    }
}
