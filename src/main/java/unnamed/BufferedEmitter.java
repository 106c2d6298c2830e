/*
 * Buffers values pushed through emit and passes them downstream only as far as the outstanding
 * request count allows. It has two modes: the queue mode keeps every offered item in a bounded
 * queue, and the latest mode keeps only the newest value in an atomic reference, so a value not
 * yet delivered is overwritten. Every event (emit, complete, tryOnError, onRequested) stores its
 * state and then calls drain. Drain uses the wip counter so that only one thread delivers at a
 * time. Completion or error goes out once the buffer is empty, and a stored error takes precedence
 * over plain completion.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class BufferedEmitter extends BaseSubscriber {

    /**
     * Selects the storage behind slot: 0 means a BoundedArrayQueue and 1 means a single
     * AtomicReference. Every method switches on it to cast slot to the right type.
     */
    public final byte mode;
    public final Object slot;
    /**
     * Work-in-progress counter. The caller that moves it from 0 runs the drain loop, while callers
     * that find it non-zero only add to it so the running loop makes another pass.
     */
    public final AtomicInteger wip;
    /**
     * Written before done is set, so a drain that reads the volatile done as true also sees the
     * error stored here. Null means normal completion.
     */
    public Throwable error;
    public volatile boolean done;

    /**
     * Latest-value mode: only the newest emitted value waits, and an emit that comes before the
     * previous value is delivered replaces it.
     */
    public BufferedEmitter(DownstreamSubscriber downstreamSubscriber) {
        super(downstreamSubscriber);
        this.mode = (byte) 1;
        this.slot = new AtomicReference();
        this.wip = new AtomicInteger();
    }

    /**
     * Queue mode with capacity i.
     */
    public BufferedEmitter(DownstreamSubscriber downstreamSubscriber, int i) {
        super(downstreamSubscriber);
        this.mode = (byte) 0;
        this.slot = new BoundedArrayQueue(i);
        this.wip = new AtomicInteger();
    }

    @Override
    public final void complete() {
        switch (this.mode) {
            case 0:
                this.done = true;
                drain();
                return;
            default:
                this.done = true;
                drain();
                return;
        }
    }

    @Override
    public final void emit(Object obj) {
        switch (this.mode) {
            case 0:
                // Values arriving after completion, error or cancellation are dropped without
                // touching the buffer.
                if (!this.done) {
                    if (!this.serial.isCancelled()) {
                        ((BoundedArrayQueue) this.slot).offer(obj);
                        drain();
                        return;
                    }
                    return;
                }
                return;
            default:
                if (!this.done) {
                    if (!this.serial.isCancelled()) {
                        ((AtomicReference) this.slot).set(obj);
                        drain();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onRequested() {
        switch (this.mode) {
            case 0:
                drain();
                return;
            default:
                drain();
                return;
        }
    }

    @Override
    public final void onCancelled() {
        switch (this.mode) {
            case 0:
                // Clears the buffer only when no drain is running. If one is running, it sees the
                // cancellation at its next check and clears the buffer itself.
                if (this.wip.getAndIncrement() == 0) {
                    ((BoundedArrayQueue) this.slot).clear();
                    return;
                }
                return;
            default:
                if (this.wip.getAndIncrement() == 0) {
                    ((AtomicReference) this.slot).lazySet(null);
                    return;
                }
                return;
        }
    }

    /**
     * Returns true only when this call recorded the error. A second error, an error after
     * complete, or an error after cancellation returns false and is not delivered.
     */
    @Override
    public final boolean tryOnError(Throwable th) {
        boolean z;
        switch (this.mode) {
            case 0:
                if (!this.done) {
                    if (!this.serial.isCancelled()) {
                        this.error = th;
                        this.done = true;
                        drain();
                        z = true;
                    } else {
                        z = false;
                    }
                    return z;
                }
                return false;
            default:
                if (!this.done) {
                    if (!this.serial.isCancelled()) {
                        this.error = th;
                        this.done = true;
                        drain();
                        z = true;
                    } else {
                        z = false;
                    }
                    return z;
                }
                return false;
        }
    }

    public final void drain() {
        switch (this.mode) {
            case 0:
                // Example in queue mode: with 3 requested, 2 queued items and done false, the
                // inner loop delivers both, polls null and breaks at emitted 2. The terminal check
                // is skipped, 2 is subtracted from the request count, and the loop exits once wip
                // drops to 0.
                if (this.wip.getAndIncrement() == 0) {
                    DownstreamSubscriber downstreamSubscriber = this.downstream;
                    BoundedArrayQueue queue = (BoundedArrayQueue) this.slot;
                    int missed = 1;
                    do {
                        // Re-read on each pass, so requests made during delivery are picked up on
                        // the next iteration.
                        long requested = get();
                        long emitted;
                        for (emitted = 0L; emitted != requested; emitted++) {
                            if (this.serial.isCancelled()) {
                                queue.clear();
                                return;
                            }
                            // Read done before polling. If done was set and the buffer is still
                            // empty afterwards, no item can be left behind, because emit drops
                            // items once done is true.
                            boolean isDone = this.done;
                            Object polled = queue.poll();
                            boolean empty = polled == null;
                            if (isDone && empty) {
                                Throwable failure = this.error;
                                if (failure != null) {
                                    errorDownstream(failure);
                                    return;
                                }
                                completeDownstream();
                                return;
                            }
                            if (empty) {
                                break;
                            }
                            downstreamSubscriber.onNext(polled);
                        }
                        // When the request count is used up, including when zero was requested,
                        // completion or error is still delivered if the buffer is empty, without
                        // waiting for more demand.
                        if (emitted == requested) {
                            if (this.serial.isCancelled()) {
                                queue.clear();
                                return;
                            }
                            boolean isDone = this.done;
                            boolean isEmpty = queue.isEmpty();
                            if (isDone && isEmpty) {
                                Throwable failure = this.error;
                                if (failure != null) {
                                    errorDownstream(failure);
                                    return;
                                }
                                completeDownstream();
                                return;
                            }
                        }
                        if (emitted != 0L) {
                            RequestCounters.subtractCap(this, emitted);
                        }
                        // Subtracts the work already accounted for. A non-zero result means events
                        // arrived during this pass, so another pass runs.
                        missed = this.wip.addAndGet(-missed);
                    } while (missed != 0);
                    return;
                }
                return;
            default:
                if (this.wip.getAndIncrement() == 0) {
                    DownstreamSubscriber downstreamSubscriber = this.downstream;
                    AtomicReference atomicReference = (AtomicReference) this.slot;
                    int missed = 1;
                    do {
                        long requested = get();
                        long emitted;
                        for (emitted = 0L; emitted != requested; emitted++) {
                            if (this.serial.isCancelled()) {
                                atomicReference.lazySet(null);
                                return;
                            }
                            boolean isDone = this.done;
                            // getAndSet takes the value and empties the slot in one atomic step. A
                            // value set at the same time by emit is therefore either taken now or
                            // left in the slot for the next pass that emit's own drain call
                            // triggers.
                            Object andSet = atomicReference.getAndSet(null);
                            boolean empty = andSet == null;
                            if (isDone && empty) {
                                Throwable failure = this.error;
                                if (failure != null) {
                                    errorDownstream(failure);
                                    return;
                                }
                                completeDownstream();
                                return;
                            }
                            if (empty) {
                                break;
                            }
                            downstreamSubscriber.onNext(andSet);
                        }
                        if (emitted == requested) {
                            if (this.serial.isCancelled()) {
                                atomicReference.lazySet(null);
                                return;
                            }
                            boolean isDone = this.done;
                            // Unlike the queue branch, the value is only peeked here, so it stays
                            // in place until more is requested.
                            boolean isEmpty = atomicReference.get() == null;
                            if (isDone && isEmpty) {
                                Throwable failure = this.error;
                                if (failure != null) {
                                    errorDownstream(failure);
                                    return;
                                }
                                completeDownstream();
                                return;
                            }
                        }
                        if (emitted != 0L) {
                            RequestCounters.subtractCap(this, emitted);
                        }
                        missed = this.wip.addAndGet(-missed);
                    } while (missed != 0);
                    return;
                }
                return;
        }
    }
}
