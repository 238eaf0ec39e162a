// Stand-in for the ad SDK's helpers: the splash check always passes (the app decides by VIP itself) and
// there is no request strategy for any position.
package com.doads.utils;

import com.doads.common.bean.ItemBean;

import java.util.ArrayList;
import java.util.List;

public final class AdUtils {
    private AdUtils() {
    }

    public static boolean checkSplash() {
        return true;
    }

    public static List<ItemBean> getItemBeanList(String positionTag) {
        return new ArrayList<>();
    }
}
