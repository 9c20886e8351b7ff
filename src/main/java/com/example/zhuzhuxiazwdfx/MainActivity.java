/*
 * Hosts the game's Android activity: it passes each lifecycle step to the single payClass
 * instance, and gives the payment side two static hooks that report a purchase result to the
 * PlatformSetting object in the game, with payClass.SIM_ID as the argument.
 */
package com.example.zhuzhuxiazwdfx;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payClass.getInstance().init(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        payClass.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        payClass.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        payClass.getInstance().onDestroy();
    }

    /**
     * Static, so payment callbacks can call it without holding the activity; it sends whatever
     * SIM_ID holds at that moment, so SIM_ID must be set before the result arrives.
     */
    public static void PaySuccess() {
        UnityPlayer.UnitySendMessage("PlatformSetting", "PaySuccess", payClass.SIM_ID);
    }

    public static void PayFail() {
        UnityPlayer.UnitySendMessage("PlatformSetting", "PayFail", payClass.SIM_ID);
    }
}
