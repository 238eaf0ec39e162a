/*
 * Gives the current time in epoch seconds and formats dates as day-only yyyyMMdd strings for the
 * analytics events.
 */
package com.dordanor.spot3d.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {
    public static long secondsUntil(long timestamp) {
        return timestamp - nowSeconds();
    }

    public static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }


    public static String formatDate(Long time) {
        Date date = new Date(time);
        // A new formatter per call, using the default time zone and dropping the time of day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        return dateFormat.format(date);
    }
}
