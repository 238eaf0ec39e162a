// Stand-in for the app-log SDK's obfuscated class `b`: a(String, boolean) sets a named flag of its
// report, and there is no report to send here.
package com.bytedance.applog;

public final class b {
    private b() {
    }

    public static void a(String name, boolean value) {
    }
}
