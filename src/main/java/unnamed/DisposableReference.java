/*
 * Atomic reference with two disposal modes fixed by the constructor used. Kind 0 holds a Runnable
 * that runs once on dispose and counts as disposed when the value is null. Kind 1 starts empty and
 * is disposed through DisposalHelper, counting as disposed when it holds DisposalHelper.DISPOSED.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableReference extends AtomicReference implements DisposableResource {
    public final byte kind;

    public DisposableReference() {
        super();
        this.kind = 1;
    }

    public DisposableReference(Object value) {
        super(value);
        this.kind = 0;
    }

    public boolean isDisposed() {
        return switch ((int) this.kind) {
            case 0 -> get() == null;
            default -> get() == DisposalHelper.DISPOSED;
        };
    }

    @Override
    public void dispose() {
        switch ((int) this.kind) {
            case 0:
                if (get() == null) return;

                // getAndSet makes taking the value atomic, so when two threads dispose at once
                // only the one that got the Runnable runs it.
                Object current = getAndSet(null);
                if (current == null) return;

                ((Runnable) current).run();
                return;
            default:
                DisposalHelper.dispose(this);
                return;
        }
    }

    @Override
    public String toString() {
        return switch ((int) this.kind) {
            case 0 -> "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
            default -> super.toString();
        };
    }
}
