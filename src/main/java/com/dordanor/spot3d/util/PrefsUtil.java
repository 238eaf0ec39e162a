/*
 * Reads and writes single boolean and string values in the private "spot3d" preferences file. The
 * SharedPreferences object comes from the first context passed and is cached in a static field, so
 * later calls reuse it whatever context they pass.
 */
package com.dordanor.spot3d.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {
    private static SharedPreferences prefs;

    public static boolean getBoolean(Context context, String key, Boolean defValue) {
        if (null == prefs) {
            prefs = context.getSharedPreferences("spot3d", Context.MODE_PRIVATE);
        }
        return prefs.getBoolean(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        if (null == prefs) {
            prefs = context.getSharedPreferences("spot3d", Context.MODE_PRIVATE);
        }

        return prefs.getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, Boolean value) {
        if (null == prefs) {
            prefs = context.getSharedPreferences("spot3d", Context.MODE_PRIVATE);
        }
        // commit writes synchronously on the calling thread and its success result is ignored; a
        // null value throws when unboxed.
        prefs.edit().putBoolean(key, value).commit();
    }


    public static void putString(Context context, String key, String value) {
        if (null == prefs) {
            prefs = context.getSharedPreferences("spot3d", Context.MODE_PRIVATE);
        }
        prefs.edit().putString(key, value).commit();
    }
}
