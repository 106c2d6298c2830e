/*
 * Disposable handle linking a source to an observer; the inherited AtomicBoolean records whether
 * dispose has already run, so concurrent callers still remove it from the observer at most once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposeOnceAtomicBoolean extends AtomicBoolean implements Disposable {
    public final DisposableSource source;
    public final TaggedHolder observer;
    
    public DisposeOnceAtomicBoolean(
            final DisposableSource source,
            final TaggedHolder observer) {
        this.source = source;
        this.observer = observer;
    }
    
    // Removes this from the observer only on the first call.
    @Override
    public final void dispose() {
        if (this.compareAndSet(false, true)) {
            observer.remove(this);
        }
    }
}
