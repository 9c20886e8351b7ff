/*
 * Robolectric tests that drive payClass against the billing stubs and read back what the game
 * would receive from the Unity stub's log. Each test builds a fresh MainActivity, and creating it
 * initialises payClass. buy sets the SIM operator before paying, because the GuGame stub chooses
 * its branch by carrier. sent drains the log, so each assertion sees only the messages since the
 * last read. packageName, SIM_ID and the static callbacks are shared state that tests set
 * directly.
 */
package com.example.zhuzhuxiazwdfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayClassTest {
    private Activity activity;

    @Before
    public void start() {
        // setup runs create through resume, so payClass.init has already sent its switch messages
        // before the test body starts.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /* what the game received since the last ShadowLog.clear() */
    private static String sent() {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            // Stripping the object name turns "PlatformSetting.PayFail(gold)" into "PayFail(gold)
            // ", and every expected string keeps that trailing space.
            text.append(item.msg.replace("PlatformSetting.", "")).append(' ');
        }
        // Because of this clear, a second call to sent() in a row returns an empty string.
        ShadowLog.clear();
        return text.toString();
    }

    private void buy(String operator, String paycode) {
        // An empty operator gives carrier type 0, so GuGame hands the purchase to otherClass; a
        // listed operator code takes the payFaild branch instead.
        shadowOf(activity.getSystemService(TelephonyManager.class)).setSimOperator(operator);
        // Clearing after the operator is set means only the purchase's own messages are read.
        ShadowLog.clear();
        payClass.getInstance().pay(paycode);
    }

    @Test
    public void startSendsTheSwitchesOff() {
        assertEquals("com.belvator.unbeatablepigman.ssjj", payClass.packageName);
        assertTrue(ShadowLog.getLogsForTag("tag").stream().anyMatch(item -> item.msg.equals("channelName=ssjj")));
        // The stub's init passes zeros to setdrop, setKong and setHappiness, so every switch
        // arrives false and the button text is the off-state text.
        assertEquals("SetIsDropGift(false) SetATypeBagState(false) SetBTypeBagState(false) "
                + "SetIsNormalTypeBagState(false) SetIsAotuShowMainInterfaceGift(false) SetCTypeBagState(false) "
                + "SetIsShowComplainBtn(false) SetPayButtonText(立即领取) SetShowHintText(false) ", sent());
    }

    @Test
    public void switchesOnSendTrue() {
        ShadowLog.clear();
        // The test calls the callback directly, as the SDK would after a switch update; here
        // SetATypeBagState comes before SetIsDropGift, the reverse of the startup order.
        payClass.setBuyinfoCallback.setdrop(1, 1, 1);
        payClass.setBuyinfoCallback.setKong(1, 1, 1);
        assertEquals("SetATypeBagState(true) SetIsDropGift(true) SetBTypeBagState(true) "
                + "SetIsNormalTypeBagState(true) SetIsAotuShowMainInterfaceGift(true) SetCTypeBagState(true) "
                + "SetIsShowComplainBtn(true) SetPayButtonText(立即购买) SetShowHintText(true) ", sent());
        // Only the middle argument differs from the all-ones call, and that alone gives a third
        // button text.
        payClass.setBuyinfoCallback.setKong(0, 2, 0);
        assertTrue(sent().contains("SetPayButtonText(立即抢购)"));
    }

    @Test
    public void purchasesAnswerUnpaid() {
        // With an empty operator the purchase goes to otherClass, whose stub always fails; the
        // first GuGame log, otherTj=30, is written before that.
        buy("", "gold");
        assertEquals("otherTj=30", ShadowLog.getLogsForTag("GuGame").get(0).msg);
        assertEquals("PayFail(gold) ", sent());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        buy("46000", "gem");
        assertEquals("PayFail(gem) ", sent());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The anzhi package name gives a different failure toast; finally restores the real name
        // so later tests are not affected.
        payClass.packageName = "com.belvator.unbeatablepigman.anzhi";
        try {
            buy("46000", "pack");
        } finally {
            payClass.packageName = activity.getPackageName();
        }
        assertEquals("PayFail(pack) ", sent());
        assertEquals("支付失败,支付未开通", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newbiePackIsRefusedInSsjj() {
        // In the ssjj package this code fails with its own toast, even with no SIM operator.
        buy("", "新手礼包");
        assertEquals("PayFail(新手礼包) ", sent());
        assertEquals("支付失败,该计费点未开通", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidAndCancelledReachTheGame() {
        payClass.SIM_ID = "gold";
        ShadowLog.clear();
        // The stored callbacks are called directly; both results carry the SIM_ID that was set
        // beforehand.
        payClass.gameCallback.paySusses();
        assertEquals("PaySuccess(gold) ", sent());
        assertEquals("\u05a7支付成功", ShadowToast.getTextOfLatestToast());
        payClass.guGameOtherCallback.paySusses();
        // The other SDK's success reaches the game only after 500 ms of main-looper time: nothing
        // has arrived at 499 ms, and the message arrives at 500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals("", sent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("PaySuccess(gold) ", sent());
        // A cancel also reports PayFail to the game, with its own toast.
        payClass.guGameOtherCallback.payCancal();
        assertEquals("PayFail(gold) ", sent());
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitFinishesTheActivity() {
        // With the stubs, the exit confirmation is immediate, so the activity is already finishing
        // when exit returns.
        payClass.getInstance().exit();
        assertTrue(activity.isFinishing());
    }
}
