package com.dordanor.spot3d.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {
    /**
     * Returns timestamp minus now, both in seconds, so a future timestamp gives a positive value.
     */
    public static long secondsSince(long timestamp) {
        return (long) (timestamp - nowSeconds());
    }

    public static long nowSeconds() {
        return (long) (System.currentTimeMillis() / 1000);
    }


    /**
     * Takes milliseconds and formats in the default time zone as yyyyMMdd, with no separators. A
     * null time throws on unboxing.
     */
    public static String formatDate(Long time) {
        Date date = new Date(time);
        SimpleDateFormat time_date = new SimpleDateFormat("yyyyMMdd");
        return time_date.format(date);
    }
}
