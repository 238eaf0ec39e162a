// Stand-in for the feedback SDK: there is no feedback page to open, so openFeedbackActivity() only counts
// the request and writes one Log.i line with tag "FeedbackAPI".
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;
import android.util.Log;

public final class FeedbackAPI {
    private static final String TAG = "FeedbackAPI";

    private static volatile Application application;
    private static volatile IActivityCallback activityCallback;
    private static volatile boolean translucent;
    private static volatile int backIcon;
    private static int openCount;

    private FeedbackAPI() {
    }

    public static void init(Application app, String appKey, String appSecret) {
        application = app;
    }

    public static void setActivityCallback(IActivityCallback callback) {
        activityCallback = callback;
    }

    public static void setTranslucent(boolean value) {
        translucent = value;
    }

    public static void setBackIcon(int drawableRes) {
        backIcon = drawableRes;
    }

    public static void openFeedbackActivity() {
        int count;
        synchronized (FeedbackAPI.class) {
            count = ++openCount;
        }
        Log.i(TAG, "openFeedbackActivity #" + count + (application != null ? "" : " (not initialized)"));
    }

    /** How many times openFeedbackActivity() was called in this process. */
    public static synchronized int getOpenCount() {
        return openCount;
    }
}
