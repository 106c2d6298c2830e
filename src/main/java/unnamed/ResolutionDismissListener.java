package unnamed;

import com.jalnorex.slideshow.features.edit.EditActivity;

import kotlin.Unit;

/**
 * Kind 0: once the leaving interstitial is over, the editor exits. Kind 1: a tap on the watermark
 * offers its removal for a rewarded ad.
 */
public final class ResolutionDismissListener implements ClickHandler {
    public final EditActivity activity;
    public final byte kind;

    public ResolutionDismissListener(EditActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 0) {
            activity.exitEditor(false);
        } else {
            EditActivityHelper.showRewardedOrFallback(activity, ExportMode.WATERMARK);
        }
        return Unit.INSTANCE;
    }
}
