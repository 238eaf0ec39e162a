// Stand-in for the ad SDK's internal initializer: marks the ads config as loaded.
package com.doads;

import android.content.Context;

import com.doads.common.config.DoAdsConfig;

public final class DoAdsSdkIn {
    private DoAdsSdkIn() {
    }

    public static void initializeSdk(Context context) {
        DoAdsConfig.markInitialized(null);
    }
}
