// Stand-in for the toolkit library's channel reader: the "UMENG_CHANNEL" meta-data of the application
// in the manifest, cached after the first read; "" when missing.
package toolkit.core.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class ChannelUtils {
    private static final String META_KEY = "UMENG_CHANNEL";
    private static volatile String channel;

    private ChannelUtils() {
    }

    public static String getChannel(Context context) {
        String cached = channel;
        if (cached != null) {
            return cached;
        }
        String value = "";
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object raw = meta != null ? meta.get(META_KEY) : null;
            if (raw != null) {
                value = String.valueOf(raw).trim();
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // no application info: no channel
        }
        channel = value;
        return value;
    }
}
