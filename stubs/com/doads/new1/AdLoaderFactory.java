// Stand-in for the ad SDK's loader factory.
package com.doads.new1;

import com.doads.zpsplashV2.ZpSplashLoader;

public final class AdLoaderFactory {
    private AdLoaderFactory() {
    }

    public static ZpSplashLoader createSplashAdLoader() {
        return new ZpSplashLoader();
    }
}
