/*
 * Runnable that, when run, passes its stored target to one of eleven static methods of
 * com.applovin.impl.q4. The method is chosen by the byte id fixed at construction, so each
 * instance always runs the same branch.
 */
package unnamed;

public final class DeferredTaskRunnable implements Runnable {
    public final byte taskId;
    public final com.applovin.impl.q4 target;

    public DeferredTaskRunnable(com.applovin.impl.q4 target, byte taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        byte taskId = this.taskId;
        com.applovin.impl.q4 target = this.target;
        // Ids 0 to 9 each select a different method. Every other byte value, negatives included,
        // falls through to t.
        switch (taskId) {
            case 0:
                com.applovin.impl.q4.o(target);
                break;
            case 1:
                com.applovin.impl.q4.j(target);
                break;
            case 2:
                com.applovin.impl.q4.l(target);
                break;
            case 3:
                com.applovin.impl.q4.r(target);
                break;
            case 4:
                com.applovin.impl.q4.p(target);
                break;
            case 5:
                com.applovin.impl.q4.s(target);
                break;
            case 6:
                com.applovin.impl.q4.u(target);
                break;
            case 7:
                com.applovin.impl.q4.m(target);
                break;
            case 8:
                com.applovin.impl.q4.q(target);
                break;
            case 9:
                com.applovin.impl.q4.n(target);
                break;
            default:
                com.applovin.impl.q4.t(target);
                break;
        }
    }
}
