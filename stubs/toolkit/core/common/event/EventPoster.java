// Stand-in for the toolkit library's event-bus helper over the default EventBus.
package toolkit.core.common.event;

import org.greenrobot.eventbus.EventBus;

public final class EventPoster {
    private EventPoster() {
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void register(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }
}
