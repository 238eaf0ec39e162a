// Stand-in for the stats/config-update starter: there is no config server, so start() only marks it
// started and no UpdateNotifyEvent is ever posted by it.
package toolkit.stats.config.update;

import android.content.Context;

public final class StatsInitializer {
    private static StatsInitializer instance;

    private volatile boolean started;

    private StatsInitializer() {
    }

    public static synchronized StatsInitializer get(Context context) {
        if (instance == null) {
            instance = new StatsInitializer();
        }
        return instance;
    }

    public void start() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    /** Posted on the event bus when the remote config changed; value names what changed. */
    public static class UpdateNotifyEvent {
        public String value;

        public UpdateNotifyEvent(String value) {
            this.value = value;
        }
    }
}
