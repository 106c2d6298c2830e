/*
 * Captures a receiver and a string so that one of the receiver's three accept methods can be
 * called later. run calls acceptPrimary for kind 0, acceptSecondary for kind 1 and acceptFallback
 * for any other kind, each time with the stored string.
 */
package unnamed;

public final class DeferredStringCall implements DeferredCall {
    public final byte kind;
    public final String value;
    public final StringReceiver target;

    public DeferredStringCall(StringReceiver receiver, String str, byte b) {
        this.kind = b;
        this.target = receiver;
        this.value = str;
    }

    @Override
    public final void run() {
        byte b = kind;
        StringReceiver receiver = this.target;
        String str = this.value;
        switch (b) {
            case 0:
                receiver.acceptPrimary(str);
                return;
            case 1:
                receiver.acceptSecondary(str);
                return;
            default:
                receiver.acceptFallback(str);
                return;
        }
    }
}
