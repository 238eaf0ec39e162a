// Stand-in for the app-log SDK's obfuscated class `b`: a(String, boolean) sets a named flag.
package com.bytedance.applog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class b {
    private static final Map<String, Boolean> FLAGS = new ConcurrentHashMap<>();

    private b() {
    }

    public static void a(String name, boolean value) {
        if (name != null) {
            FLAGS.put(name, value);
        }
    }
}
