/*
 * Receives one element from a segmented channel queue. Each attempt claims a global receiver index
 * with RECEIVERS.getAndIncrement, maps it to a segment and cell, and asks updateCellReceive for
 * that cell's state. A ready element is stored in result and TRUE is returned. A closed channel
 * stores CHANNEL_CLOSED and then either throws its close cause or returns FALSE. When the cell has
 * no element yet, the call registers itself as the cell's waiter under a cancellable continuation,
 * which is resumed either here or later. onInterrupted forwards the registered cell to that
 * continuation.
 */
package unnamed;

import kotlin.Result.Failure;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelReceiveCall implements ReceiveWaiter {
    public final ChannelQueue channel;

    public CancellableContinuation handler;

    public Object result;

    public ChannelReceiveCall(ChannelQueue channel) {
        this.channel = channel;
        // result holds NO_RECEIVE_RESULT until a receive completes with an element or with
        // CHANNEL_CLOSED.
        result = ChannelConstants.NO_RECEIVE_RESULT;
    }

    @Override public final void onInterrupted(SegmentNode segment, int index) {
        // Reads the field once, so the null check and the call use the same continuation even if
        // another path clears handler meanwhile.
        CancellableContinuation handler = this.handler;
        if (handler != null) {
            handler.a(segment, index);
        }
    }

    public final Object receiveOrClosed(ContinuationFrame frame) {
        try {
            AtomicReferenceFieldUpdater segmentUpdater = ChannelQueue.RECEIVE_SEGMENT;
            ChannelQueue channel = this.channel;
            // The search starts at the queue's current receive segment. Later rounds continue from
            // the segment where the previous cell was found.
            ChannelSegment segment = (ChannelSegment) segmentUpdater.get(channel);
            while (true) {
                // Closure is rechecked before every index claim, so a channel closed between
                // attempts stops the loop.
                if (channel.isClosedForReceive()) {
                    this.result = ChannelConstants.CHANNEL_CLOSED;
                    Throwable cause = channel.receiveCloseCause();
                    if (cause != null) {
                        int mode = ChannelCounter.mode;
                        throw cause;
                    }
                    return Boolean.FALSE;
                }
                // Each claimed index is consumed even when its cell fails; the loop then claims
                // the next one.
                long index = ChannelQueue.RECEIVERS.getAndIncrement(channel);
                long segmentSize = ChannelConstants.SEGMENT_SIZE;
                // If SEGMENT_SIZE were 32, index 70 would give segment 2 and cell 6.
                long segmentId = index / segmentSize;
                int cell = (int) (index % segmentSize);
                ChannelSegment current;
                // When the held segment's d differs from the wanted id, findSegment looks the
                // segment up. A null result restarts the loop, which rechecks closure and claims a
                // fresh index.
                if (segment.d != segmentId) {
                    current = channel.findSegment(segmentId, segment);
                    if (current == null) {
                        continue;
                    }
                } else {
                    current = segment;
                }
                Object update = channel.updateCellReceive(current, cell, index, null);
                ChannelSymbol suspend = ChannelConstants.SUSPEND;
                if (update != suspend) {
                    ChannelSymbol failed = ChannelConstants.FAILED;
                    // On FAILED, current.a() is called only when the index is below bufferEnd. The
                    // loop then retries with a new index, starting from current.
                    if (update == failed) {
                        if (index < channel.bufferEnd()) {
                            current.a();
                        }
                        segment = current;
                        continue;
                    }
                    // The first update passed null as the waiter. SUSPEND_NO_WAITER therefore
                    // leads to a second attempt on the same cell, this time with this call as the
                    // waiter.
                    if (update == ChannelConstants.SUSPEND_NO_WAITER) {
                        CancellableContinuation continuation = ua9.b(AnimatorUtils.intercepted(frame));
                        suspended: {
                            try {
                                // handler must be set before updateCellReceive can store this as
                                // the cell's waiter, so that onInterrupted can reach the
                                // continuation.
                                this.handler = continuation;
                                Object retry = channel.updateCellReceive(current, cell, index, this);
                                // SUSPEND means the call is parked in the cell. onInterrupted
                                // hands the segment and cell to the continuation, and nothing is
                                // resumed here.
                                if (retry == suspend) {
                                    onInterrupted(current, cell);
                                } else {
                                    if (retry == failed) {
                                        if (index < channel.bufferEnd()) {
                                            current.a();
                                        }
                                        // Mirrors the outer loop but passes this as the waiter,
                                        // starting again from the queue's receive segment.
                                        ChannelSegment retrySegment = (ChannelSegment) ChannelQueue.RECEIVE_SEGMENT.get(channel);
                                        while (true) {
                                            // If the channel closes while registering, handler is
                                            // cleared and the continuation is resumed with FALSE,
                                            // or with a Failure carrying the close cause.
                                            if (channel.isClosedForReceive()) {
                                                CancellableContinuation waiting = this.handler;
                                                waiting.getClass();
                                                this.handler = null;
                                                this.result = ChannelConstants.CHANNEL_CLOSED;
                                                Throwable cause = channel.receiveCloseCause();
                                                if (cause == null) {
                                                    waiting.resumeWith(Boolean.FALSE);
                                                    break suspended;
                                                }
                                                waiting.resumeWith(new Failure(cause));
                                                break suspended;
                                            }
                                            long retryIndex = ChannelQueue.RECEIVERS.getAndIncrement(channel);
                                            long retrySegmentSize = ChannelConstants.SEGMENT_SIZE;
                                            long retrySegmentId = retryIndex / retrySegmentSize;
                                            int retryCell = (int) (retryIndex % retrySegmentSize);
                                            ChannelSegment retryCurrent;
                                            if (retrySegment.d != retrySegmentId) {
                                                retryCurrent = channel.findSegment(retrySegmentId, retrySegment);
                                                if (retryCurrent == null) {
                                                    continue;
                                                }
                                            } else {
                                                retryCurrent = retrySegment;
                                            }
                                            Object retryUpdate = channel.updateCellReceive(retryCurrent, retryCell, retryIndex, this);
                                            if (retryUpdate == ChannelConstants.SUSPEND) {
                                                onInterrupted(retryCurrent, retryCell);
                                                break suspended;
                                            }
                                            if (retryUpdate == ChannelConstants.FAILED) {
                                                if (retryIndex < channel.bufferEnd()) {
                                                    retryCurrent.a();
                                                }
                                                retrySegment = retryCurrent;
                                                continue;
                                            }
                                            // A waiter was supplied, so SUSPEND_NO_WAITER cannot
                                            // be a valid answer here, and it throws.
                                            if (retryUpdate == ChannelConstants.SUSPEND_NO_WAITER) {
                                                throw new IllegalStateException("unexpected");
                                            }
                                            // Any other result is the element. It is stored,
                                            // handler is cleared, and the loop exits so the
                                            // continuation is resumed with TRUE.
                                            retryCurrent.a();
                                            this.result = retryUpdate;
                                            this.handler = null;
                                            break;
                                        }
                                    } else {
                                        // The same element path as below, reached when the second
                                        // attempt on the original cell succeeds at once.
                                        current.a();
                                        this.result = retry;
                                        this.handler = null;
                                    }
                                    // Both immediate-success paths end here, completing the
                                    // continuation with TRUE before it is returned.
                                    continuation.j(Boolean.TRUE, null);
                                }
                            } catch (Throwable e) {
                                // continuation.B() is called before the throwable propagates.
                                continuation.B();
                                throw e;
                            }
                        }
                        // Returns whatever continuation.r() yields for the frame, whether the
                        // continuation was resumed above or left parked.
                        return continuation.r();
                    }
                    // Any value other than the symbols checked above is the received element.
                    current.a();
                    this.result = update;
                    return Boolean.TRUE;
                }
                // SUSPEND from the first attempt, made with a null waiter, is treated as
                // unreachable.
                Logger2.throwIllegalState("unreachable");
                return null;
            }
        } catch (Throwable thrown) {
            // Every throwable, including a checked close cause, leaves through sneakyThrow so it
            // propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as is, and the
        // method never returns normally.
        throw (T) thrown;
    }
}
