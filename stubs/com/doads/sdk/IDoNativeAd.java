// Stand-in for the ad SDK's native ad handle: shows itself into a container and is released with onDestroy().
package com.doads.sdk;

import android.app.Activity;
import android.view.ViewGroup;

public interface IDoNativeAd {
    /** Returns whether the ad was put into the container. */
    boolean show(Activity activity, ViewGroup container);

    void onDestroy();
}
