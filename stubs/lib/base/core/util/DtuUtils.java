// Stand-in for the base library's "dtu" tag: the channel plus the device type ("phone" or "pad", from the
// smallest screen width), e.g. "vv_phone"; just the device type when there is no channel.
package lib.base.core.util;

import android.content.Context;
import android.content.res.Configuration;

import toolkit.core.common.util.ChannelUtils;

public final class DtuUtils {
    private DtuUtils() {
    }

    public static String getDtu(Context context) {
        Configuration config = context.getResources().getConfiguration();
        String deviceType = config.smallestScreenWidthDp >= 600 ? "pad" : "phone";
        String channel = ChannelUtils.getChannel(context);
        return channel.isEmpty() ? deviceType : channel + "_" + deviceType;
    }
}
