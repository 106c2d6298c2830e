package unnamed;

import com.jalnorex.slideshow.features.paywall.usage.UsageActivity;

/** The usage dialog of UsageActivity was closed: the "more" row that it covered comes back. */
public final class UsageDialogListener implements Callback {
    public final UsageActivity activity;
    public final byte kind;

    public UsageDialogListener(UsageActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            ViewAnimHelper.setVisible(((PricingPlanBinding) activity.getBinding()).layoutMore.clMoreItem);
        }
        return kotlin.Unit.INSTANCE;
    }
}
