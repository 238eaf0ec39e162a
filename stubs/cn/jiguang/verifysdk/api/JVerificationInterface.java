// Stand-in for the one-tap sign-in service. It answers like a device without a SIM card: loginAuth
// always fails (never 6000 "token" or 6002 "cancelled"), posted on the main looper.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JVerificationInterface {
    /** loginAuth before init(). */
    public static final int CODE_NOT_INITIALIZED = 2001;
    /** loginAuth on a device with no SIM card (always the case here). */
    public static final int CODE_NO_SIM = 2003;

    private static volatile boolean debugMode;
    private static volatile boolean initialized;
    private static volatile JVerifyUIConfig portraitConfig;
    private static volatile JVerifyUIConfig landscapeConfig;

    private JVerificationInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
        portraitConfig = portrait;
        landscapeConfig = landscape;
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        if (listener == null) {
            return;
        }
        final int code = initialized ? CODE_NO_SIM : CODE_NOT_INITIALIZED;
        final String message = initialized ? "no sim card" : "sdk not initialized";
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(code, message, ""));
    }

    /** No auth page is ever opened here, so there is nothing to close. */
    public static void dismissLoginAuthActivity() {
    }
}
