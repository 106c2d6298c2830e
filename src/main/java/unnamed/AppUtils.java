package unnamed;

import android.content.Context;

import com.jalnorex.slideshow.SlideShowApplication;

/** App-wide checks of the paywall that opens when the app returns to the front (PaywallBackAppManager). */
public final class AppUtils {
    private AppUtils() {
    }

    /** No paywall over a full-screen ad that is still on screen (AdFlagListener keeps isAdShowing). */
    public static boolean canShowPaywall(Context context, AppSettingManager settings) {
        return !(context instanceof SlideShowApplication && ((SlideShowApplication) context).isAdShowing);
    }
}
