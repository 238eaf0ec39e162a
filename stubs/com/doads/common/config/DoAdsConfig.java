// Stand-in for the ad SDK's global ads config: there is no config server, so the config is a local
// object that exists once the SDK has been initialized (null before).
package com.doads.common.config;

public final class DoAdsConfig {
    private static volatile AdsBean adsBean;

    private DoAdsConfig() {
    }

    /** The loaded ads config, or null while the SDK is not initialized. */
    public static AdsBean getAdsBean() {
        return adsBean;
    }

    /** Reloads the config: without a server there is nothing new to load. */
    public static void updateGlobalAdsConfig() {
    }

    /** Called by the SDK's init paths. */
    public static synchronized void markInitialized(String channel) {
        if (adsBean == null) {
            adsBean = new AdsBean(channel);
        }
    }

    /** The loaded config: the channel it was loaded for. */
    public static final class AdsBean {
        public final String channel;

        AdsBean(String channel) {
            this.channel = channel;
        }
    }
}
