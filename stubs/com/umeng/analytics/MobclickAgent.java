// Stand-in for the analytics SDK's event API: nothing is uploaded; each event is written as one Log.i
// line with tag "MobclickAgent" (its name and parameters).
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class MobclickAgent {
    public enum PageMode {
        AUTO,
        MANUAL
    }

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        Log.i("MobclickAgent", "onEvent " + eventId + " " + params);
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
