// Stand-in for the shared base library's channel switches, set and read by the app.
package common.app.base.config;

public final class ChannelConfig {
    public static boolean isRlChannel;
    public static String chanceValue;

    private ChannelConfig() {
    }
}
