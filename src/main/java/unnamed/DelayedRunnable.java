/*
 * Runs one of two deferred actions on its ErrorContext, picked by index. Index 0 submits
 * StatusCode 3 to the owner; any other index reaches through the owner's source and loader to
 * refresh their RefreshTarget.
 */
package unnamed;

public final class DelayedRunnable implements Runnable {
    public final byte index;
    public final ErrorContext owner;

    public DelayedRunnable(ErrorContext errorContext, byte b) {
        this.index = b;
        this.owner = errorContext;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                this.owner.submit(new StatusCode(3));
                return;
            default:
                // These casts require the owner's source to be a ConfigSource whose loader is a
                // PreferenceTokenLoader; otherwise they throw ClassCastException.
                PreferenceTokenLoader preferenceTokenLoader = (PreferenceTokenLoader) ((ConfigSource) this.owner.source).loader;
                RefreshTarget refreshTarget = (RefreshTarget) preferenceTokenLoader.target;
                refreshTarget.refresh();
                return;
        }
    }
}
