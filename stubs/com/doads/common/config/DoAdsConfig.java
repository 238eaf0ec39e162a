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

    /** Reloads the config: without a server this only renews the load time of an existing config. */
    public static void updateGlobalAdsConfig() {
        AdsBean current = adsBean;
        if (current != null) {
            adsBean = new AdsBean(current.channel, System.currentTimeMillis());
        }
    }

    /** Called by the SDK's init paths; a later call keeps an already known channel. */
    public static synchronized void markInitialized(String channel) {
        AdsBean current = adsBean;
        if (current == null || (channel != null && !channel.equals(current.channel))) {
            String kept = channel != null ? channel : (current != null ? current.channel : "");
            adsBean = new AdsBean(kept, System.currentTimeMillis());
        }
    }

    /** The loaded config: the channel it was loaded for and when. */
    public static final class AdsBean {
        public final String channel;
        public final long loadedAt;

        AdsBean(String channel, long loadedAt) {
            this.channel = channel;
            this.loadedAt = loadedAt;
        }
    }
}
