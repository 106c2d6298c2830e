package unnamed;

import com.jalnorex.slideshow.features.paywall.usage.UsageTwoActivity;

/** The usage dialog of UsageTwoActivity was closed: the "more" row that it covered comes back. */
public final class UsageListener implements Callback {
    public final UsageTwoActivity activity;
    public final byte kind;

    public UsageListener(UsageTwoActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            ViewAnimHelper.setVisible(((UsageViewBinding) activity.getBinding()).layoutMore.clMoreItem);
        }
        return kotlin.Unit.INSTANCE;
    }
}
