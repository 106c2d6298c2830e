package unnamed;

import com.jalnorex.slideshow.features.main.MainActivity;
import com.jalnorex.slideshow.features.new_main.NewMainActivity;

/**
 * After the billing check, on the UI thread: a premium user's main screen (1 MainActivity, 2
 * NewMainActivity) drops its ads.
 */
public final class PurchaseUiRunnable implements Runnable {
    public final boolean premium;
    public final BaseActivity activity;
    public final byte kind;

    public PurchaseUiRunnable(boolean premium, BaseActivity activity, byte kind) {
        this.premium = premium;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!premium || !activity.isActivityAlive()) {
            return;
        }
        if (kind == 1) {
            ((MainActivity) activity).refreshPremiumState();
        } else {
            ((NewMainActivity) activity).refreshUi();
        }
    }
}
