package com.dordanor.spot3d.util;

import android.content.Context;
import android.text.TextUtils;

public class FormatUtils {
    /**
     * Returns true only when version is strictly greater than version2. It compares dot-separated
     * integers from the left, so "1.10" beats "1.9". Empty input gives false, and a non-numeric
     * part throws NumberFormatException.
     */
    public static boolean isVersionNewer(String version, String version2) {
        if (TextUtils.isEmpty(version) || TextUtils.isEmpty(version2)) {
            return false;
        }
        String[] split = version.split("\\.");
        String[] split2 = version2.split("\\.");
        if (split.length == split2.length) {
            for (int i = 0; i < split.length; i++) {
                if (Integer.parseInt(split[i]) > Integer.parseInt(split2[i])) {
                    return true;
                }
                if (Integer.parseInt(split[i]) < Integer.parseInt(split2[i])) {
                    return false;
                }
                Integer.parseInt(split[i]);
                Integer.parseInt(split2[i]);
            }
        } else if (split.length > split2.length) {
            for (int i = 0; i < split2.length; i++) {
                if (Integer.parseInt(split[i]) > Integer.parseInt(split2[i])) {
                    return true;
                }
                if (Integer.parseInt(split[i]) < Integer.parseInt(split2[i])) {
                    return false;
                }
                // With equal common parts, the extra parts of version decide: "1.2.1" vs "1.2" is
                // true, "1.2.0" vs "1.2" is false.
                if (Integer.parseInt(split[i]) == Integer.parseInt(split2[i]) && i == split2.length - 1) {
                    // the remaining parts of the longer version decide
                    i++;
                    while (i < split.length) {
                        if (Integer.parseInt(split[i]) != 0) {
                            return true;
                        }
                        if (i == split.length - 1) {
                            return false;
                        }
                        i++;
                    }
                    return true;
                }
            }
        } else {
            for (int i = 0; i < split.length; i++) {
                if (Integer.parseInt(split[i]) > Integer.parseInt(split2[i])) {
                    return true;
                }
                if (Integer.parseInt(split[i]) < Integer.parseInt(split2[i])) {
                    return false;
                }
                // A shorter version with equal common parts is never newer: "1.2" vs "1.2.3" is
                // false.
                if (Integer.parseInt(split[i]) == Integer.parseInt(split2[i]) && split.length != 1 && i == split.length - 1) {
                    return false;
                }
            }
        }
        return false;
    }

    public static String formatOneDecimal(String data) {
        // Uses the default locale, so the decimal separator follows the device.
        return  String.format("%.1f",Double.valueOf(data));
    }

    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel instead of truncating: 390dp at density 2.75
        // gives 1072.5 + 0.5, so 1073.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 格式化数字
     */
    public static String formatCount(int number) {
        if (number < 1000) {
            return number + "";
        }
        // Counts of 1000 or more are shown in units of 10000 with the "w" suffix: 12345 becomes
        // "1.2w" and 25000 becomes "2.5w".
        return formatOneDecimal(number / 10000.0 + "") + "w";
    }
}
