/*
 * Runnable that later reports stateCode to target.onFailure; the int is narrowed to a byte, so 300
 * becomes 44.
 */
package unnamed;

public final class DelayedCall implements Runnable {
    public final TypefaceRequestCallback target;
    public final byte stateCode;

    public DelayedCall(TypefaceRequestCallback target, int stateCode) {
        this.target = target;
        this.stateCode = (byte) stateCode;
    }

    @Override
    public final void run() {
        this.target.onFailure(this.stateCode);
    }
}
