/*
 * Channel state marking a close, optionally carrying the Throwable that caused it; two instances
 * compare equal when their causes do.
 */
package unnamed;

public final class ClosedState extends ChannelState {
    public final Throwable cause;

    public ClosedState(Throwable th) {
        this.cause = th;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof ClosedState) {
            return Equality.areEqual(this.cause, ((ClosedState) obj).cause);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Throwable th = this.cause;
        // A null cause hashes to 0, and toString then prints Closed(null).
        if (th != null) {
            return th.hashCode();
        }
        return 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
