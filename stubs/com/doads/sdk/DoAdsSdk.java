// Stand-in for the ad SDK's entry point: initialization works, but no request ever fills; every load
// answers through the listener's failure path on the main looper.
package com.doads.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.doads.common.config.DoAdsConfig;

public final class DoAdsSdk {
    private DoAdsSdk() {
    }

    public static void initSdk(Context context, String channel, boolean debug) {
        DoAdsConfig.markInitialized(channel);
    }

    public static void loadNative(Activity activity, String placement, int widthPx, String chanceValue,
                                  DoAdCreateListenerAdapter<IDoNativeAd> listener) {
        noFill(placement, listener);
    }

    public static void loadInterstitial(Activity activity, String placement, String chanceValue,
                                        DoAdCreateListenerAdapter<IDoInterstitialAd> listener) {
        noFill(placement, listener);
    }

    private static void noFill(String placement, DoAdCreateListenerAdapter<?> listener) {
        if (listener == null) {
            return;
        }
        final String reason = DoAdsConfig.getAdsBean() == null
                ? "sdk not initialized" : "no fill for " + placement;
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdCreateFail(reason));
    }
}
