// Stand-in for the ad SDK's dimension helper.
package com.doads.utils;

import android.content.Context;

public final class DimenUtils {
    private DimenUtils() {
    }

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
