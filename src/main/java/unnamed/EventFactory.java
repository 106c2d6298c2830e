/*
 * Each public method returns an AnalyticsEvent2 holding a Bundle and an event name. Several of
 * them only delegate, with the same arguments, to themeEvent or create. create adds the source
 * screen to a bundle of two pairs, while variantEvent builds its event name from the variant
 * string and leaves the source screen out.
 */
package unnamed;

import android.os.Bundle;

/**
 * Builds the analytics events that several screens send: the theme in use when a screen opens,
 * and the general "Subscribed" event that follows each paywall's own subscribed event, with the
 * same product, paywall count and source screen.
 */
public final class EventFactory {

    public static AnalyticsEvent2 themeEvent(String theme) {
        Bundle bundle = new Bundle();
        bundle.putString("theme", theme);
        return new AnalyticsEvent2(bundle, "Theme_Mode");
    }

    public static AnalyticsEvent2 createThemeEvent(String theme) {
        return themeEvent(theme);
    }

    public static AnalyticsEvent2 create(String packageName, String paywallCount, String fromScreen) {
        // bundleOf takes key-value pairs in order; from_screen is added afterwards with putString.
        Bundle bundle = BundleUtils.bundleOf("package_name", packageName, "paywall_count", paywallCount);
        bundle.putString("from_screen", fromScreen);
        return new AnalyticsEvent2(bundle, "Subscribed");
    }

    public static AnalyticsEvent2 createEvent(String packageName, String paywallCount, String fromScreen) {
        return create(packageName, paywallCount, fromScreen);
    }

    public static AnalyticsEvent2 createPaywallEvent(String packageName, String paywallCount, String fromScreen) {
        return create(packageName, paywallCount, fromScreen);
    }

    public static AnalyticsEvent2 createSubscribeEvent(String packageName, String paywallCount, String fromScreen) {
        return create(packageName, paywallCount, fromScreen);
    }

    public static AnalyticsEvent2 subscribedEvent(String packageName, String paywallCount, String fromScreen) {
        return create(packageName, paywallCount, fromScreen);
    }

    /** A subscription from variant {@code variant} of the fourth paywall. */
    static AnalyticsEvent2 variantEvent(String variant, String packageName, String paywallCount) {
        // For example, variant "2" gives the event name Paywall_4_2_Subscribed, with only
        // package_name and paywall_count in its bundle.
        return new AnalyticsEvent2(BundleUtils.bundleOf("package_name", packageName, "paywall_count", paywallCount),
                "Paywall_4_" + variant + "_Subscribed");
    }

    /**
     * The four variant methods differ only in the fixed variant string they pass.
     */
    public static AnalyticsEvent2 variant1Event(String packageName, String paywallCount) {
        return variantEvent("1", packageName, paywallCount);
    }

    public static AnalyticsEvent2 variant2Event(String packageName, String paywallCount) {
        return variantEvent("2", packageName, paywallCount);
    }

    public static AnalyticsEvent2 variant3Event(String packageName, String paywallCount) {
        return variantEvent("3", packageName, paywallCount);
    }

    public static AnalyticsEvent2 variant4Event(String packageName, String paywallCount) {
        return variantEvent("4", packageName, paywallCount);
    }
}
