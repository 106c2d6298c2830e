/*
 * Runnable that defers a call to one of two static methods on com.applovin.impl.y1, passing the
 * stored owner and message. The mode byte selects which method runs: 0 calls m, and anything else
 * calls c.
 */
package unnamed;

public final class DeferredCallTask implements Runnable {

    public final byte mode;

    public final com.applovin.impl.y1 owner;
    public final String message;

    public DeferredCallTask(com.applovin.impl.y1 instance, String message, byte mode) {
        this.mode = mode;
        owner = instance;
        this.message = message;
    }

    @Override
    public final void run() {
        byte localMode = mode;
        String localMessage = message;
        com.applovin.impl.y1 localInstance = owner;
        switch (localMode) {
            case 0:
                com.applovin.impl.y1.m(localInstance, localMessage);
                break;
            // Every non-zero mode lands here, not just 1.
            default:
                com.applovin.impl.y1.c(localInstance, localMessage);
                break;
        }
    }

}
