// Stand-in for the remote-config SDK (a Kotlin object): holds the "config changed" flag.
package com.re.co;

public final class ConfigSdk {
    public static final ConfigSdk INSTANCE = new ConfigSdk();

    private volatile boolean configChanged;

    private ConfigSdk() {
    }

    public boolean isConfigChanged() {
        return configChanged;
    }

    public void setConfigChanged(boolean configChanged) {
        this.configChanged = configChanged;
    }
}
