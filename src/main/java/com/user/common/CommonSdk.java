package com.user.common;

import com.rallebex.lib.app_proxy.utils.DeviceConfig;

/**
 * Start-up entry of the user library: preload starts the install-source lookup once.
 */
public class CommonSdk {
    private static final int APP_ID = 20;

    public static void preload() {
        UserSourceManager.getInstance().start(APP_ID);
    }

    /**
     * When the app was first installed, in milliseconds.
     */
    public static long getServerInstallTime() {
        return DeviceConfig.getPackageInfo().firstInstallTime;
    }
}
