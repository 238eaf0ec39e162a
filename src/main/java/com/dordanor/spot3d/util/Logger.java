/*
 * Wraps logcat for debugging: both methods print only while debugEnabled is true, with each tag
 * prefixed by "3dSpot-".
 */
package com.dordanor.spot3d.util;

import android.util.Log;

public class Logger {
    public static boolean debugEnabled = false;
    private static String logTag = "3dSpot-";

    public static void logDebug(String key, String content) {
        if (debugEnabled) {
            Log.d(logTag + key, content);
        }
    }

    public static void logError(String key, String content) {
        // Null content is dropped even before the debug check.
        if (content == null) return;
        if (debugEnabled) {
            Log.e(logTag + key, content);
        }
    }
}
