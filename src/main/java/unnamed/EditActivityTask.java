/*
 * A no-argument Kotlin function object that, when invoked, asks the editor's interstitial ad to
 * load and returns Unit.
 */
package unnamed;

import com.jalnorex.slideshow.features.edit.EditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 22: loads the editor's interstitial a while after the screen opened.
 */
public final class EditActivityTask implements Function0 {
    public final EditActivity activity;
    public final byte kind;

    public EditActivityTask(EditActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A closed screen or a missing ad object turns the call into a no-op that still returns
        // Unit.
        if (activity.isActivityAlive() && activity.interstitialAd != null) {
            activity.interstitialAd.loadAd();
        }
        return Unit.INSTANCE;
    }
}
