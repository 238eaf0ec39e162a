// Stand-in for the attribution tracking SDK: each call is written as one Log.i line with tag "Tracking";
// nothing is uploaded.
package com.reyun.tracking.sdk;

import android.util.Log;

import java.util.UUID;

public final class Tracking {
    private static final String TAG = "Tracking";
    private static final String DEVICE_ID = UUID.randomUUID().toString();

    private Tracking() {
    }

    /** A device id that stays the same for the life of the process. */
    public static String getDeviceId() {
        return DEVICE_ID;
    }

    public static void setLoginSuccessBusiness(String accountId) {
        Log.i(TAG, "setLoginSuccessBusiness " + accountId);
    }

    public static void setPayment(String orderNo, String paymentType, String currency, float amount) {
        Log.i(TAG, "setPayment " + orderNo + " " + paymentType + " " + currency + " " + amount);
    }
}
