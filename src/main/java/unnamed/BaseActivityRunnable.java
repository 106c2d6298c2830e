package unnamed;

/**
 * Deferred BaseActivity work; {@code kind} 0 runs the screen's onSetup, 1 shows an ad if needed.
 */
public final class BaseActivityRunnable implements Runnable {
    public final BaseActivity activity;
    public final byte kind;

    public BaseActivityRunnable(BaseActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.onSetup();
        } else {
            activity.showAdsIfNeeded();
        }
    }
}
