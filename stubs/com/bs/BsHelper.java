// Stand-in for the business SDK's early helper: keeps only whether init() ran.
package com.bs;

public final class BsHelper {
    private static volatile boolean initialized;

    private BsHelper() {
    }

    public static void init() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
