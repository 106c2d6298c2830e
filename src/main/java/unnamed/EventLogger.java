/*
 * Hands events to Analytics through static methods only. The four methods that take an
 * AnalyticsEvent make the same Analytics.log call, and logEvent(String) uses the string overload.
 * INSTANCE and instance point to one object that no method here reads.
 */
package unnamed;

/** Hands the app's events on to {@link Analytics}. */
public final class EventLogger {
    public static final EventLogger INSTANCE = new EventLogger();
    public static final EventLogger instance = INSTANCE;

    public static void logEvent(String name) {
        Analytics.log(name);
    }

    public static void logEvent(AnalyticsEvent event) {
        Analytics.log(event);
    }

    public static void sendEvent(AnalyticsEvent event) {
        Analytics.log(event);
    }

    public static void logAnalyticsEvent(AnalyticsEvent event) {
        Analytics.log(event);
    }

    public static void track(AnalyticsEvent event) {
        Analytics.log(event);
    }
}
