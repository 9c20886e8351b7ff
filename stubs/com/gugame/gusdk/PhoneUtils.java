// Replacement for the GuGame SDK's phone helpers: the manifest's channel and the SIM's carrier.
package com.gugame.gusdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;

public class PhoneUtils {
    public static String getChannelName(Activity activity, String key) {
        try {
            Bundle data = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return data == null ? null : data.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /* 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 none */
    public static int getProvidersType(Context context) {
        String operator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
        switch (operator == null ? "" : operator) {
            case "46000": case "46002": case "46007":
                return 1;
            case "46001": case "46006":
                return 2;
            case "46003": case "46011":
                return 3;
            default:
                return 0;
        }
    }
}
