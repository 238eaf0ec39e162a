// Stand-in for the stats/config-update starter: there is no config server, so start() has nothing to
// fetch and no UpdateNotifyEvent is ever posted.
package toolkit.stats.config.update;

import android.content.Context;

public final class StatsInitializer {
    private static final StatsInitializer instance = new StatsInitializer();

    private StatsInitializer() {
    }

    public static StatsInitializer get(Context context) {
        return instance;
    }

    public void start() {
    }

    /** Posted on the event bus when the remote config changed; value names what changed. */
    public static class UpdateNotifyEvent {
        public String value;
    }
}
