// Stand-in for the business SDK: no network, it keeps state only (initialized, channel, refresh count).
package com.bs;

import android.content.Context;

public final class BsSdk {
    private static volatile boolean initialized;
    private static volatile String channel = "";
    private static int refreshCount;

    private BsSdk() {
    }

    public static synchronized void init(Context context, String channel, int version, String key, String secret) {
        BsSdk.channel = channel != null ? channel : "";
        initialized = true;
    }

    /** Counts a refresh; ignored until init() has run. */
    public static synchronized void refresh() {
        if (initialized) {
            refreshCount++;
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static String getChannel() {
        return channel;
    }

    public static synchronized int getRefreshCount() {
        return refreshCount;
    }
}
