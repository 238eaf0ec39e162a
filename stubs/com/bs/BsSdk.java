// Stand-in for the business SDK: no network; it counts the refreshes asked for after init.
package com.bs;

import android.content.Context;

public final class BsSdk {
    private static volatile boolean initialized;
    private static int refreshCount;

    private BsSdk() {
    }

    public static synchronized void init(Context context, String channel, int version, String key, String secret) {
        initialized = true;
    }

    /** Counts a refresh; ignored until init() has run. */
    public static synchronized void refresh() {
        if (initialized) {
            refreshCount++;
        }
    }

    public static synchronized int getRefreshCount() {
        return refreshCount;
    }
}
