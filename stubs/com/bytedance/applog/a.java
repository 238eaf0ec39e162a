// Stand-in for the app-log SDK's obfuscated entry class `a`: o() hands out the session id (ssid).
package com.bytedance.applog;

import java.util.UUID;

public final class a {
    private static volatile String ssid;

    private a() {
    }

    /** The ssid of this process: generated on first use and kept until the process ends. */
    public static String o() {
        if (ssid == null) {
            synchronized (a.class) {
                if (ssid == null) {
                    ssid = UUID.randomUUID().toString();
                }
            }
        }
        return ssid;
    }
}
