// Stand-in for the ad SDK's splash loader: there is never a splash ad, so prepareAd and showAd answer false.
package com.doads.zpsplashV2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class ZpSplashLoader {
    private ZpAdScene scene;

    public void onAdSceneCreate(ZpAdScene scene) {
        this.scene = scene;
    }

    /** Returns whether an ad is being prepared; false: no ad. */
    public boolean prepareAd(Activity activity, View skipView, ViewGroup container) {
        return false;
    }

    /** Returns whether an ad was shown; false: no ad. */
    public boolean showAd(Activity activity, ViewGroup container) {
        return false;
    }

    /** The host screen an ad would be shown for. */
    public static class ZpAdScene {
        private Activity activity;
        private ISplashAdRequestConfigProvider provider;

        ZpAdScene(Activity activity, ISplashAdRequestConfigProvider provider) {
            this.activity = activity;
            this.provider = provider;
        }

        public void onDestroy() {
            activity = null;
            provider = null;
        }

        public static class Builder {
            private final Activity activity;
            private final ISplashAdRequestConfigProvider provider;

            public Builder(Activity activity, ISplashAdRequestConfigProvider provider) {
                this.activity = activity;
                this.provider = provider;
            }

            public ZpAdScene build() {
                return new ZpAdScene(activity, provider);
            }
        }
    }
}
