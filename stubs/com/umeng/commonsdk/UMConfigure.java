// Stand-in for the analytics SDK's configuration entry: keeps the settings it is given, no network.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile boolean logEnabled;
    private static volatile boolean processEvent;
    private static volatile boolean preInitialized;
    private static volatile boolean initialized;
    private static volatile String appKey;
    private static volatile String channel;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        preInitialized = true;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        preInitialized = true;
        initialized = true;
    }

    public static void setProcessEvent(boolean enabled) {
        processEvent = enabled;
    }

    public static boolean isInit() {
        return initialized;
    }
}
