/*
 * Connects the Unity game to the GuGame payment SDK and a second SDK reached through otherClass.
 * init stores the activity, context and package name in static fields and starts both SDKs,
 * registering setBuyinfoCallback so GuGame can push display flags to the Unity object
 * "PlatformSetting". pay posts GuGame.pay with gameCallback, and GuGame may hand the purchase to
 * otherSDKCallback, which forwards it to otherClass.pay; those results arrive at
 * guGameOtherCallback. Every outcome ends in MainActivity.PaySuccess or PayFail. init must run
 * before pay, exit or the lifecycle methods, since they read mActivity, mContext and packageName.
 */
package com.example.zhuzhuxiazwdfx;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.gugame.gusdk.BuyInfoCallback;
import com.gugame.gusdk.GuGame;
import com.gugame.gusdk.GuGameCallback;
import com.gugame.gusdk.OtherSDKCallback;
import com.gugame.gusdk.PhoneUtils;
import com.gugame.othersdk.GuGameOtherCallback;
import com.gugame.othersdk.GuGameOtherExitCallback;
import com.gugame.othersdk.otherClass;
import com.unity3d.player.UnityPlayer;

public class payClass {
    public static payClass instance;
    public static Activity mActivity;
    public static Context mContext;
    public static String SIM_ID ;
    public static String packageName ;
    /**
     * Starts at 1 and is written only by setHappiness (its second argument); pay refuses a
     * purchase when it is 0 and the package and provider checks also match.
     */
    private static int jidi = 1;
    private static String isView = "true";
    private static String isGoumai = "立即购买";
    private static String isDrop = "false";
    private static String isDropA = "false";
    private static String isDropB = "false";
    private static String isDropC = "false";
    private static String cardType = "0";
    private static String isHeiBai = "0";
    private static String isMoreGame = "false";
    private static String isAbout = "false";
    private static String showKeFu = "false";
    private static String teleNumber = "4000000000";
    private static String isUseSdkExitUI = "0";


    /**
     * Creates the shared instance on first use; later calls return that same object.
     */
    public static payClass getInstance() {
        if (instance == null) {
            synchronized (payClass.class) {
                instance = new payClass();
            }
        }
        return instance;
    }

    /*
    支付需要初始化
     */
    public void init(Activity activity, Context context) {
        // Kept static so that the static callbacks and Exit can reach the activity without holding
        // an instance.
        mActivity = activity;
        mContext = context;
        packageName = mActivity.getPackageName();
        Log.i("tag", "packageName="+packageName);
        Log.i("tag", "channelName="+ PhoneUtils.getChannelName(mActivity,"UMENG_CHANNEL"));

        // Registers setBuyinfoCallback, through which the SDK later pushes drop, button-text and
        // jidi settings.
        GuGame.getInstance().init(activity, context, false, true, setBuyinfoCallback);
        Log.i("tag", "payClass初始化");
            otherClass.getInstance().init(context,activity);
        Log.i("tag", "payClass初始化end");
    }


    public void pay(String paycode) {

        SIM_ID = paycode;
        Log.i("tag", "zhifu2");
        // Rejects the purchase only when all three hold: the anzhi package name, provider type 1
        // and jidi of 0. For example, after setHappiness(x, 0) on a provider-type-1 device, this
        // shows a toast and calls PayFail without opening any payment UI.
        if(packageName.equals("com.belvator.unbeatablepigman.anzhi") && PhoneUtils.getProvidersType(mContext) == 1 && jidi ==0){
            GuGame.getInstance().showToast("支付失败,支付未开通");
            MainActivity.PayFail();
        }else{
            // The SDK call is posted to the UI thread, so its payment UI is created there
            // whichever thread called pay.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i("tag", "zhifu3");
                    // Reads the static SIM_ID when the runnable runs rather than when it is
                    // posted, so a second pay before it runs would send the newer code.
                    GuGame.getInstance().pay(SIM_ID, true, gameCallback,otherSDKCallback);
                    Log.i("tag", "zhifu4");
                }
            });
        }
    }

    /**
     * The other SDK calls gameExitCallback when it proceeds with exit, and that callback hands off
     * to GuGame.GuGameExit.
     */
    public static void Exit() {
        otherClass.getInstance().otherExit(gameExitCallback);
        Log.i("tedu", "otherExit");
    }
    /**
     * Instance entry point that runs the static Exit on the UI thread.
     */
    public void exit() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Exit();
                Log.i("tedu", "Exit");
            }
        });
    }


    public static GuGameOtherExitCallback gameExitCallback = new GuGameOtherExitCallback() {
        @Override
        public void GuGameExit() {
            GuGame.getInstance().GuGameExit();
        }
    };

    /**
     * Forwards resume and pause to both SDKs; onDestroy forwards only to otherClass.
     */
    public void onResume() {
        GuGame.getInstance().onResume();
        otherClass.getInstance().onResume();
    }
    public void onPause() {

        GuGame.getInstance().onPause();
        otherClass.getInstance().onPuase();
    }

    public void onDestroy() {
        otherClass.getInstance().onDestroy();
    }


    /**
     * Results of GuGame.pay. Failure and cancel both report PayFail to the game and differ only in
     * the toast text.
     */
    public static GuGameCallback gameCallback = new GuGameCallback() {
        @Override
        public void paySusses() {
            MainActivity.PaySuccess();
            GuGame.getInstance().showToast("\u05a7支付成功");
        }

        @Override
        public void payFaild() {
            Log.i("tag", "zxa");
            MainActivity.PayFail();
            GuGame.getInstance().showToast("支付失败");
        }

        @Override
        public void payCancal() {
            Log.i("tag", "zxc");
            MainActivity.PayFail();
            GuGame.getInstance().showToast("取消支付");
        }
    };

    /**
     * Results of otherClass.pay. Each outcome also calls otherTj with its own code (20 success, 30
     * failure, 40 cancel), and only success is delayed.
     */
    public static GuGameOtherCallback guGameOtherCallback = new GuGameOtherCallback() {
        @Override
        public void paySusses() {
            // report success after a short delay
            new Handler().postDelayed(new Runnable() {
                // The Handler binds to the Looper of the thread that delivers the callback, so
                // that thread must have one; the game learns of success 500 ms later.
                @Override
                public void run() {
                    MainActivity.PaySuccess();
                    GuGame.getInstance().otherTj(20);
                    GuGame.getInstance().showToast("\u05a7支付成功");
                }
            }, 500);
        }

        @Override
        public void payFaild() {
            MainActivity.PayFail();
            GuGame.getInstance().otherTj(30);
            GuGame.getInstance().showToast("支付失败");
        }

        @Override
        public void payCancal() {
            MainActivity.PayFail();
            GuGame.getInstance().otherTj(40);
            GuGame.getInstance().showToast("取消支付");
        }
    };

    /**
     * Turns SDK integers into string flags sent to Unity; for each setdrop argument, 0 means
     * "false" and any other value means "true".
     */
    public static BuyInfoCallback setBuyinfoCallback = new BuyInfoCallback() {
        @Override
        public void setdrop(int d1, int d2, int d3) {
            Log.i("tag", "d1="+d1);
            Log.i("tag", "d2="+d2);
            Log.i("tag", "d3="+d3);
            if (d1 == 0) {
                UnityPlayer.UnitySendMessage("PlatformSetting", "SetIsDropGift", "false");
                UnityPlayer.UnitySendMessage("PlatformSetting", "SetATypeBagState", "false");
            } else {
                UnityPlayer.UnitySendMessage("PlatformSetting", "SetATypeBagState", "true");
                UnityPlayer.UnitySendMessage("PlatformSetting", "SetIsDropGift", "true");
            }

            // d2 sets three Unity flags to the same value and also records it in isDropB.
            if (d2 == 0) {
                isDropB = "false";
                UnityPlayer.UnitySendMessage("PlatformSetting", "SetBTypeBagState", isDropB);
                UnityPlayer.UnitySendMessage("PlatformSetting", "SetIsNormalTypeBagState", isDropB);
                UnityPlayer.UnitySendMessage("PlatformSetting", "SetIsAotuShowMainInterfaceGift", isDropB);
            } else {
                isDropB = "true";
                UnityPlayer.UnitySendMessage("PlatformSetting", "SetBTypeBagState", isDropB);
                UnityPlayer.UnitySendMessage("PlatformSetting", "SetIsNormalTypeBagState", isDropB);
                UnityPlayer.UnitySendMessage("PlatformSetting", "SetIsAotuShowMainInterfaceGift", isDropB);
            }
            if (d3 == 0) {
                UnityPlayer.UnitySendMessage("PlatformSetting", "SetCTypeBagState", "false");
            } else {
                UnityPlayer.UnitySendMessage("PlatformSetting", "SetCTypeBagState", "true");
            }
        }


        @Override
        public void setKong(int k1, int g1, int v1) {
            Log.i("tag", "k1="+k1);
            Log.i("tag", "g1="+g1);
            Log.i("tag", "v1="+v1);
            if (k1 == 0) {
                UnityPlayer.UnitySendMessage("PlatformSetting", "SetIsShowComplainBtn", "false");
            } else {
                UnityPlayer.UnitySendMessage("PlatformSetting", "SetIsShowComplainBtn", "true");
            }
            // 1 selects the buy text, 0 the claim text, and any other value such as 2 or -1 the
            // third text.
            if (g1 == 1) {
                UnityPlayer.UnitySendMessage("PlatformSetting", "SetPayButtonText", "立即购买");
            } else if (g1 == 0) {
                UnityPlayer.UnitySendMessage("PlatformSetting", "SetPayButtonText", "立即领取");
            } else {
                UnityPlayer.UnitySendMessage("PlatformSetting", "SetPayButtonText", "立即抢购");
            }
            if (v1 == 1) {
                UnityPlayer.UnitySendMessage("PlatformSetting", "SetShowHintText", "true");
            } else {
                UnityPlayer.UnitySendMessage("PlatformSetting", "SetShowHintText", "false");
            }
        }

        // Only t2 is kept, and it decides whether pay may proceed for the anzhi package; t1 is
        // ignored.
        @Override
        public void setHappiness(int t1, int t2) {
            jidi = t2;
        }

        // setMonth and setMianFei accept their values and do nothing.
        @Override
        public void setMonth(int t1) {
        }

        @Override
        public void setMianFei(int t1) {
        }
    };


    /**
     * An instance field, unlike the other callbacks, so it exists only once getInstance has
     * created the object that pay passes it from.
     */
    public OtherSDKCallback otherSDKCallback = new OtherSDKCallback() {

        @Override
        public void pay(final String arg0, final String arg1) {
            Log.i("jill","arg0="+arg0+"/"+arg1 );
            // This item name is declined only for the ssjj package and reports failure at once;
            // every other item or package reaches otherClass.pay on the UI thread.
            if (arg0.equals("新手礼包") && packageName.equals("com.belvator.unbeatablepigman.ssjj")) {
                GuGame.getInstance().showToast("支付失败,该计费点未开通");
                MainActivity.PayFail();
            } else {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        otherClass.getInstance().pay(arg0,arg1, guGameOtherCallback);
                    }
                });
            }

        }
    };
}
