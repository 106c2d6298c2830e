/*
 * Supplier that delegates to a volatile value and holds subscribers back while that value is the
 * IN_PROGRESS marker. subscribe emits a ready value at once. Otherwise, under the object lock, it
 * chains the subscriber onto upstream through MultiCallback, so pending subscribers build up
 * there.
 */
package unnamed;

public final class DeferredProvider implements Supplier {

    public static final CallbackHelper NOT_SET =
            new CallbackHelper((byte) 6);

    public static final ProgressMarker IN_PROGRESS =
            new ProgressMarker((byte) 6);

    public Subscriber upstream;

    public volatile Supplier value;

    public DeferredProvider(CallbackHelper initial, Supplier provider) {
        this.upstream = initial;
        this.value = provider;
    }

    public final void subscribe(Subscriber sub) {
        Supplier snapshot = value;

        if (snapshot != IN_PROGRESS) {
            sub.emit(snapshot);
            return;
        }

        Supplier resolved = null;

        // Recheck under the lock because value may have left IN_PROGRESS after the unlocked read;
        // the emit itself happens outside the lock.
        synchronized (this) {
            Supplier current = value;

            if (current == IN_PROGRESS) {
                Subscriber old = upstream;

                upstream = new MultiCallback(
                        old,
                        sub,
                        (byte) 23
                );

                resolved = null;

            } else {
                resolved = current;
            }
        }

        if (resolved != null) {
            sub.emit(resolved);
        }
    }

    @Override
    public final Object get() {
        Supplier p = value;
        return p.get();
    }
}
