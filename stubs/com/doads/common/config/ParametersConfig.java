// Stand-in for the ad SDK's per-placement parameters: no server config, so the lists start empty.
package com.doads.common.config;

import com.doads.common.bean.ParameterBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ParametersConfig {
    public static final List<ParameterBean> splashConfigs = new CopyOnWriteArrayList<>();

    private ParametersConfig() {
    }

    /** The config named {@code placement} in {@code configs}, or null when there is none. */
    public static ParameterBean getPlacementConfig(List<ParameterBean> configs, String placement) {
        if (configs == null || placement == null) {
            return null;
        }
        for (ParameterBean bean : configs) {
            if (bean != null && placement.equals(bean.getPlacement())) {
                return bean;
            }
        }
        return null;
    }
}
