/*
 * Runs one of three static k4 calls on the stored target when run: a stored byte of 0 calls k4.b,
 * 1 calls k4.d, and any other value calls k4.e.
 */
package unnamed;

import com.applovin.impl.k4;

public final class ActionRunnable implements Runnable {
    public final byte action;
    public final k4 target;

    public ActionRunnable(k4 obj, byte type) {
        this.action = type;
        this.target = obj;
    }

    @Override
    public final void run() {
        byte type = this.action;
        k4 t = this.target;
        switch(type) {
            case 0: {
                k4.b(t);
                break;
            }
            case 1: {
                k4.d(t);
                break;
            }
            default: {
                k4.e(t);
            }
        }
    }
}
