/*
 * Holds an ad view, a runnable and a mode byte, and on run passes the view and runnable to one of
 * three static y1 calls chosen by that mode.
 */
package unnamed;

public final class AdViewTask implements Runnable {
    public final Runnable action;
    public final com.applovin.impl.adview.g adView;
    public final byte mode;

    public AdViewTask(com.applovin.impl.adview.g view, Runnable runnable, byte mode) {
        this.mode = mode;
        this.adView = view;
        this.action = runnable;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.applovin.impl.y1.i(this.adView, this.action);
                return;
            case 1:
                com.applovin.impl.y1.j(this.adView, this.action);
                return;
            // Any mode other than 0 or 1 takes this branch.
            default:
                com.applovin.impl.y1.d(this.adView, this.action);
                return;
        }
    }
}
