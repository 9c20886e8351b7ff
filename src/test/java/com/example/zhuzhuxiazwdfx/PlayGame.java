/*
 * Runs as one Robolectric test that prints every log, including what the game receives, to
 * standard output. After each purchase the main looper runs for 500 ms, so a delayed success is
 * delivered before the next code.
 */
package com.example.zhuzhuxiazwdfx;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/* The start: plays the game scripts' part, buying each code of -Dcodes=a,b and then exiting. */
@RunWith(RobolectricTestRunner.class)
public class PlayGame {
    @Test
    public void play() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(MainActivity.class).setup();
        // Without -Dcodes, getProperty returns null and split throws NullPointerException.
        for (String paycode : System.getProperty("codes").split(",")) {
            payClass.getInstance().pay(paycode);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        payClass.getInstance().exit();
    }
}
