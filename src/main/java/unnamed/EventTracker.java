/*
 * Hands events to Analytics.log. dispatch is the only instance method and is reached through
 * INSTANCE, instance or dispatcher, which all hold the same object.
 */
package unnamed;

/** Hands the app's events on to {@link Analytics}. */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();
    public static final EventTracker instance = INSTANCE;
    public static final EventTracker dispatcher = INSTANCE;

    public static void logEvent(String name) {
        Analytics.log(name);
    }

    public static void trackEvent(AnalyticsEvent event) {
        Analytics.log(event);
    }

    public void dispatch(AnalyticsEvent event) {
        Analytics.log(event);
    }
}
