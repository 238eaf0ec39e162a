// Stand-in for the ad SDK's interstitial ad handle: shows itself over a container and is released with onDestroy().
package com.doads.sdk;

import android.app.Activity;
import android.view.ViewGroup;

public interface IDoInterstitialAd {
    /** Returns whether the ad was shown. */
    boolean show(Activity activity, ViewGroup container);

    void onDestroy();
}
