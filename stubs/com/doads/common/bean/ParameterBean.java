// Stand-in for the ad SDK's placement parameters bean.
package com.doads.common.bean;

public class ParameterBean {
    private final String placement;
    private final int splashProb;

    public ParameterBean(String placement, int splashProb) {
        this.placement = placement;
        this.splashProb = splashProb;
    }

    public String getPlacement() {
        return placement;
    }

    /** Chance in percent (0-100) of showing a second splash ad. */
    public int getSplashProb() {
        return splashProb;
    }
}
