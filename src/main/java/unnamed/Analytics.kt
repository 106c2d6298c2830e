/*
 * Forwards events to Firebase Analytics through one path: every entry point ends in
 * log(AnalyticsEvent). That method drops the event while context is null, and otherwise logs the
 * event's name and params with the FirebaseAnalytics instance for that context. The name-only
 * overloads wrap the name in an AnalyticsEvent with an empty Bundle. The instance, tracker,
 * TRACKER, logger, Companion and DEFAULT fields are all this same object.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the app's events to Firebase Analytics once the application has set [context]; events
 * before that are dropped.
 */
object Analytics {
    @JvmField var context: Context? = null
    @JvmField val instance: Analytics = this
    @JvmField val tracker: Analytics = this
    @JvmField val TRACKER: Analytics = this
    @JvmField val logger: Analytics = this
    @JvmField val Companion: Analytics = this
    @JvmField val DEFAULT: Analytics = this

    @JvmStatic fun log(event: AnalyticsEvent) {
        // context is read once into a local, so the Firebase call uses the same value that passed
        // the null check.
        val current = context ?: return
        FirebaseAnalytics.getInstance(current).logEvent(event.name, event.params)
    }

    /**
     * The AnalyticsEvent constructor takes params first and the name second.
     */
    @JvmStatic fun log(name: String) = log(AnalyticsEvent(Bundle(), name))

    @JvmStatic fun logEvent(name: String) = log(name)
    @JvmStatic fun logEvent(event: AnalyticsEvent) = log(event)
    @JvmStatic fun track(name: String) = log(name)
    @JvmStatic fun track(event: AnalyticsEvent) = log(event)
    @JvmStatic fun trackEvent(name: String) = log(name)
    @JvmStatic fun trackEvent(event: AnalyticsEvent) = log(event)
    @JvmStatic fun trackName(name: String) = log(name)
    @JvmStatic fun logEventName(name: String) = log(name)
    @JvmStatic fun sendEvent(event: AnalyticsEvent) = log(event)
    @JvmStatic fun logBundleEvent(event: AnalyticsEvent) = log(event)
    @JvmStatic fun logParams(event: AnalyticsEvent) = log(event)
    @JvmStatic fun logEventWithParams(event: AnalyticsEvent) = log(event)
    @JvmStatic fun logEventData(event: AnalyticsEvent) = log(event)
    @JvmStatic fun logAnalyticsEvent(event: AnalyticsEvent) = log(event)
}
