// Stand-in for the analytics SDK's event API: events are recorded in memory (name + a copy of the
// params) and each one is written as one Log.i line with tag "MobclickAgent"; nothing is uploaded.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MobclickAgent {
    private static final String TAG = "MobclickAgent";
    private static final List<Event> EVENTS = new ArrayList<>();
    private static volatile PageMode pageMode = PageMode.AUTO;

    public enum PageMode {
        AUTO,
        MANUAL
    }

    /** One recorded event. */
    public static final class Event {
        public final String name;
        public final Map<String, String> params;

        Event(String name, Map<String, String> params) {
            this.name = name;
            this.params = params;
        }
    }

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        Map<String, String> copy = params != null
                ? Collections.unmodifiableMap(new HashMap<>(params))
                : Collections.<String, String>emptyMap();
        synchronized (EVENTS) {
            EVENTS.add(new Event(eventId, copy));
        }
        Log.i(TAG, "onEvent " + eventId + " " + copy);
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    /** A snapshot of all events recorded so far, oldest first. */
    public static List<Event> getRecordedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
