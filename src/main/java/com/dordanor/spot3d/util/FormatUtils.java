/*
 * Stateless conversion helpers: dot-separated version comparison, one-decimal formatting,
 * dp-to-pixel conversion and a compact count display in units of ten thousand built on
 * formatOneDecimal.
 */
package com.dordanor.spot3d.util;

import android.content.Context;
import android.text.TextUtils;

public class FormatUtils {
    /**
     * Returns true only when version is strictly greater than otherVersion. It compares dot-separated
     * integers from the left, so "1.10" beats "1.9". Empty input gives false, and a non-numeric
     * part throws NumberFormatException.
     */
    public static boolean isVersionNewer(String version, String otherVersion) {
        if (TextUtils.isEmpty(version) || TextUtils.isEmpty(otherVersion)) {
            return false;
        }
        String[] parts = version.split("\\.");
        String[] otherParts = otherVersion.split("\\.");
        // With equal lengths the first differing part decides, and identical versions fall through
        // to false.
        if (parts.length == otherParts.length) {
            for (int i = 0; i < parts.length; i++) {
                if (Integer.parseInt(parts[i]) > Integer.parseInt(otherParts[i])) {
                    return true;
                }
                if (Integer.parseInt(parts[i]) < Integer.parseInt(otherParts[i])) {
                    return false;
                }
            }
        } else if (parts.length > otherParts.length) {
            for (int i = 0; i < otherParts.length; i++) {
                if (Integer.parseInt(parts[i]) > Integer.parseInt(otherParts[i])) {
                    return true;
                }
                if (Integer.parseInt(parts[i]) < Integer.parseInt(otherParts[i])) {
                    return false;
                }
                // Reached when every part of the shorter version matches. "1.0.1" vs "1.0" moves
                // on to the trailing 1 and returns true, while "1.0.0" vs "1.0" finds only zeros
                // and returns false.
                if (Integer.parseInt(parts[i]) == Integer.parseInt(otherParts[i]) && i == otherParts.length - 1) {
                    // the remaining parts of the longer version decide
                    i++;
                    while (i < parts.length) {
                        if (Integer.parseInt(parts[i]) != 0) {
                            return true;
                        }
                        if (i == parts.length - 1) {
                            return false;
                        }
                        i++;
                    }
                    return true;
                }
            }
        } else {
            for (int i = 0; i < parts.length; i++) {
                if (Integer.parseInt(parts[i]) > Integer.parseInt(otherParts[i])) {
                    return true;
                }
                if (Integer.parseInt(parts[i]) < Integer.parseInt(otherParts[i])) {
                    return false;
                }
                // A shorter version whose shared parts all match is not newer: "1.0" vs "1.0.1"
                // stops here with false. A one-part version such as "1" vs "1.1" ends the loop and
                // returns false below.
                if (Integer.parseInt(parts[i]) == Integer.parseInt(otherParts[i]) && parts.length != 1 && i == parts.length - 1) {
                    return false;
                }
            }
        }
        return false;
    }

    public static String formatOneDecimal(String data) {
        // Formats in the default locale, so the decimal separator may be a comma; a null or
        // non-numeric string throws.
        return  String.format("%.1f",Double.valueOf(data));
    }

    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 390dp at
        // density 2.75 gives 1072.5 + 0.5, cast to 1073.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 格式化数字
     */
    public static String formatCount(int number) {
        if (number < 1000) {
            return number + "";
        }
        // From 1000 up the value is divided by ten thousand: 123456 becomes 12.3456, then "12.3w",
        // and 5000 becomes "0.5w".
        return formatOneDecimal(number / 10000.0 + "") + "w";
    }
}
