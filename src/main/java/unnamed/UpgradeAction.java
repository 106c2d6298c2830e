package unnamed;

/** Starts the purchase flow of the screen it was made for (LazyProvider2 kind 3). */
public final class UpgradeAction {
    public final BaseActivity activity;

    public UpgradeAction(BaseActivity activity) {
        this.activity = activity;
    }
}
