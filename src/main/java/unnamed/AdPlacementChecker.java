package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad library's per-placement switch. Nothing here holds a remote ad config (see
 * MultiAdConfig), so no placement is turned off: each inline placement follows the other checks.
 */
public final class AdPlacementChecker {
    public static final AdPlacementChecker INSTANCE = new AdPlacementChecker();

    private AdPlacementChecker() {
    }

    public final boolean isBlocked(PrefsStore prefs, String placement) {
        return false;
    }

    public final boolean isDisabled(Context context, String placement) {
        return false;
    }

    public final boolean isHidden(Context context, String placement) {
        return false;
    }
}
