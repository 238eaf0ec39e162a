// Stand-in for the feedback SDK's hook called when its feedback activity is created.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Activity;

public interface IActivityCallback {
    void onCreate(Activity activity);
}
