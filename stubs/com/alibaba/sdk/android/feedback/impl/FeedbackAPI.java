// Stand-in for the feedback SDK: there is no feedback page to open here, so openFeedbackActivity() writes
// one Log.i line with tag "FeedbackAPI".
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;
import android.util.Log;

public final class FeedbackAPI {
    private static volatile Application application;

    private FeedbackAPI() {
    }

    public static void init(Application app, String appKey, String appSecret) {
        application = app;
    }

    public static void setActivityCallback(IActivityCallback callback) {
    }

    public static void setTranslucent(boolean value) {
    }

    public static void setBackIcon(int drawableRes) {
    }

    public static void openFeedbackActivity() {
        Log.i("FeedbackAPI", "openFeedbackActivity" + (application != null ? "" : " (not initialized)"));
    }
}
