/*
 * Runnable that applies one of seven static f2 methods to a stored f2 target. The method is chosen
 * by the action byte fixed at construction, so each run repeats the same call.
 */
package unnamed;

public final class ActionRunnable3 implements Runnable {
    public final com.applovin.impl.f2 target;
    public final byte action;
    public ActionRunnable3(com.applovin.impl.f2 target, byte action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Codes 0 to 5 map to G, J, H, E, F and D in that order; any other byte, such as 6 or -1,
        // falls through to C.
        switch (this.action) {
            case 0:
                com.applovin.impl.f2.G(this.target);
                return;
            case 1:
                com.applovin.impl.f2.J(this.target);
                return;
            case 2:
                com.applovin.impl.f2.H(this.target);
                return;
            case 3:
                com.applovin.impl.f2.E(this.target);
                return;
            case 4:
                com.applovin.impl.f2.F(this.target);
                return;
            case 5:
                com.applovin.impl.f2.D(this.target);
                return;
            default:
                com.applovin.impl.f2.C(this.target);
                return;
        }
    }
}
