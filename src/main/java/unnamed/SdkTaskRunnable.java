/*
 * Wraps one of two static calls on an SDK object as a Runnable: type 0 runs b, and any other type
 * runs c.
 */
package unnamed;

public final class SdkTaskRunnable implements Runnable {

    public final com.applovin.impl.sdk.e sdk;
    public final byte type;

    public SdkTaskRunnable(com.applovin.impl.sdk.e sdk, byte type) {
        this.sdk = sdk;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.applovin.impl.sdk.e.b(this.sdk);
                return;
            default:
                com.applovin.impl.sdk.e.c(this.sdk);
        }
    }
}
