package com.rallebex.lib.app_proxy.analytics;

import com.rallebex.lib.app_proxy.utils.LogUtil;

import java.util.Map;

/**
 * The library's event log: each event is written with its parameters; the reyun key events are
 * recorded under their own names.
 */
public class Analytics {
    private static final Analytics instance = new Analytics();

    public static Analytics getInstance() {
        return instance;
    }

    public void record(String event, Map<String, ?> params) {
        LogUtil.i("Analytics", event + " " + params);
    }

    public void reyunKeyEvent10(Map<String, ?> params) {
        record("reyun_key_event_10", params);
    }

    public void reyunKeyEvent11(Map<String, ?> params) {
        record("reyun_key_event_11", params);
    }

    public void onThrowable(Throwable throwable) {
        LogUtil.e("Analytics", "throwable", throwable);
    }
}
