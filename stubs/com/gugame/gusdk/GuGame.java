// Stand-in for the GuGame billing SDK: no switch server or carrier billing here, so every switch is off and every purchase is unpaid.
package com.gugame.gusdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class GuGame {
    private static GuGame instance;
    private Activity mActivity;
    private Context mContext;

    public static GuGame getInstance() {
        if (instance == null) {
            instance = new GuGame();
        }
        return instance;
    }

    public void init(Activity activity, Context context, boolean arg2, boolean arg3, BuyInfoCallback callback) {
        mActivity = activity;
        mContext = context;
        callback.setdrop(0, 0, 0);
        callback.setKong(0, 0, 0);
        callback.setHappiness(0, 0);
    }

    public void pay(String paycode, boolean arg1, GuGameCallback callback, OtherSDKCallback otherCallback) {
        if (PhoneUtils.getProvidersType(mContext) != 0) {
            callback.payFaild();
        } else {
            otherCallback.pay(paycode, paycode);
        }
    }

    public void showToast(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    public void otherTj(int number) {
        Log.i("GuGame", "otherTj=" + number);
    }

    public void GuGameExit() {
        mActivity.finish();
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
