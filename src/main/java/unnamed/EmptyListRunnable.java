package unnamed;

import com.jalnorex.slideshow.features.paywall.usage.UsageTwoActivity;

/**
 * Run on the usage screen's UI thread when the store gives no prices: 0 when the user has no
 * purchase to price, 2 when the store connection failed. Either way the top-up cards are drawn
 * again with the current choice, as UsageStateUpdater does for the other usage screen.
 */
public final class EmptyListRunnable implements Runnable {
    public final UsageTwoActivity activity;
    public final byte kind;

    public EmptyListRunnable(UsageTwoActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.getTopUpViewModel().refresh();
    }
}
