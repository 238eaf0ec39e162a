// Stand-in for the ad SDK's splash ad lifecycle callbacks, implemented by the host's splash screen.
package com.doads.zpsplashV2;

public interface ZpSplashAdSceneListener {
    void onAdPrepared();

    void onAdImpressed();

    void onAdClosed();

    void onAdFailed();

    void onAdClicked();
}
