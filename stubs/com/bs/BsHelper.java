// Stand-in for the business SDK's early helper: nothing to prepare here.
package com.bs;

public final class BsHelper {
    private BsHelper() {
    }

    public static void init() {
    }
}
