// Stand-in for the ad SDK's load listener with empty defaults; callers override what they need.
package com.doads.sdk;

import androidx.annotation.NonNull;

public class DoAdCreateListenerAdapter<T> {
    /** An ad was created (never happens with this stand-in: it never fills). */
    public void onAdCreateSucc(@NonNull T ad) {
    }

    /** No ad could be created for the request. */
    public void onAdCreateFail(@NonNull String reason) {
    }

    /** A shown ad was closed by the user. */
    public void onAdClosed() {
    }
}
