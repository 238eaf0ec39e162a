// Stand-in for the remote-config SDK (a Kotlin object): no remote config here.
package com.re.co;

public final class ConfigSdk {
    public static final ConfigSdk INSTANCE = new ConfigSdk();

    private ConfigSdk() {
    }

    public void setConfigChanged(boolean configChanged) {
    }
}
