/*
 * Runs one of three static calls on its handler with the stored activity, chosen by the type byte,
 * so each call can be posted as a Runnable.
 */
package unnamed;

import android.app.Activity;

public final class MediationRunnable implements Runnable {
    public final Activity activity;
    public final com.applovin.impl.mediation.h handler;
    public final byte type;

    public MediationRunnable(final com.applovin.impl.mediation.h handler, final Activity activity, final byte type) {
        this.type = type;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only 0 and 1 are matched; every other byte value runs n.
        switch (this.type) {

            case 0:
                com.applovin.impl.mediation.h.c(this.handler, this.activity);
                break;

            case 1:
                com.applovin.impl.mediation.h.d(this.handler, this.activity);
                break;

            default:
                com.applovin.impl.mediation.h.n(this.handler, this.activity);
                break;
        }
    }
}
