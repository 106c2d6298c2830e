/*
 * Runs one of seven static calls on the stored l target, chosen by the action byte fixed at
 * construction, so a single Runnable class can stand for several deferred operations on that
 * target.
 */
package unnamed;

import com.applovin.impl.o2;
import com.applovin.impl.r8;
import com.applovin.impl.sdk.l;

public final class ActionRunnable implements Runnable {

    public final byte action;
    public final l target;

    public ActionRunnable(
            l target,
            byte action
    ) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                l.j(target);
                return;

            case 1:
                l.l(target);
                return;

            case 2:
                l.k(target);
                return;

            case 3:
                l.i(target);
                return;

            case 4:
                o2.c(target);
                return;

            case 5:
                r8.f(target);
                return;

            // Any action value other than 0 through 5, including negative bytes, reaches this
            // branch, so r8.g is the catch-all.
            default:
                r8.g(target);

        }
    }
}
