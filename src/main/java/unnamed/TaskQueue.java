/*
 * Runs a fixed, ordered list of candidate items with limited concurrency and settles a
 * CompletionSignal with the best result; a lower index in the configured list means a higher
 * priority. Callers take work from pollNext and report each outcome through onFinished or
 * onCancelled. Those methods keep the best callback so far in currentTarget and call dispatch once
 * no pending or running item could beat it. pending, running, activeKeys and the current best are
 * shared state under this queue's monitor, which every method locks; the nested TaskQueue.this
 * blocks re-enter that same monitor.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class TaskQueue {
    /**
     * Maps each configured entry to its list index; an item missing from the map ranks as
     * Integer.MAX_VALUE, the lowest priority.
     */
    public final HashMap priorities;
    public final ArrayList pending;
    public final ArrayList running;
    /**
     * Group keys of started items; a pending item whose key is in this set is not polled.
     * onCancelled removes a key, but onFinished does not.
     */
    public final HashSet activeKeys;
    public final int maxConcurrent;
    public final QueueMetrics metrics;
    public final CompletionSignal completion;
    public final String tag;
    public ResultCallback7 currentTarget;
    public AdSessionState currentItem;
    /**
     * Priority of currentTarget; it is Integer.MAX_VALUE while no result has been accepted, so the
     * first finished item always passes the priority check.
     */
    public int currentPriority;
    /**
     * Set when an exclusive item is polled; the next onFinished or onCancelled clears it, and
     * until then nothing is polled.
     */
    public boolean exclusiveActive;
    
    public TaskQueue(ComponentHost queue, QueueMetrics metrics, CompletionSignal completion) {
        this.priorities = new HashMap();
        this.pending = new ArrayList();
        this.running = new ArrayList();
        this.activeKeys = new HashSet();
        this.currentPriority = Integer.MAX_VALUE;
        this.exclusiveActive = false;
        final ContextHolder runner = queue.config;
        this.maxConcurrent = ((VideoFrameInfo)runner.settings).maxParallel;
        this.metrics = metrics;
        this.completion = completion;
        this.tag = QueueTags.of(queue);
        final List entries = (List)runner.entries;
        // an item's priority is its position in the configured list
        for (int i = 0; i < entries.size(); ++i) {
            // A duplicate entry ends up with its last index, while pending keeps every copy.
            this.priorities.put(entries.get(i), i);
        }
        this.pending.addAll(entries);
    }
    
    /**
     * Returns null when isDone refuses a start. Otherwise it moves the first pending item, in list
     * order, whose group key is not active into running. Example: with pending A(key x), B(key x),
     * C(key y) and x active, it returns C.
     */
    public final AdSessionState pollNext() {
        synchronized (this) {
            if (!this.isDone()) {
                return null;
            }
            for (int i = 0; i < this.pending.size(); ++i) {
                final AdSessionState item = (AdSessionState) this.pending.get(i);
                final String key = item.groupKey;
                if (!this.activeKeys.contains(key)) {
                    if (item.exclusive) {
                        this.exclusiveActive = true;
                    }
                    // Empty or null keys are never recorded, so items that have them never block
                    // one another.
                    if (!TextUtils.isEmpty((CharSequence)key)) {
                        this.activeKeys.add(key);
                    }
                    this.running.add(item);
                    // remove(i) keeps the rest of pending in configured order, and hasEligible's
                    // early stop depends on that order.
                    return (AdSessionState)this.pending.remove(i);
                }
            }
            return null;
        }
    }
    
    /**
     * Accepts the result only if its priority is at least as good as the current best. Example:
     * with a current best of 2, a finished item of priority 1 replaces it and the old item goes to
     * metrics.discard, while a finished item of priority 3 is discarded itself.
     */
    public final void onFinished(final ResultCallback7 resultCallback7, final AdSessionState adSessionState) {
        synchronized (this) {
            this.exclusiveActive = false;
            // The group key stays in activeKeys, so pending items that share it are not polled
            // after a success.
            this.running.remove(adSessionState);
            CompletionSignal completion;
            synchronized (TaskQueue.this) {
                completion = this.completion;
            }
            while (true) {
                // Once the signal is done the result is no longer needed, so the callback is
                // released instead.
                if (!completion.isDone()) {
                    final Integer n = (Integer) this.priorities.get(adSessionState);
                    int intValue;
                    if (n != null) {
                        intValue = n.intValue();
                    }
                    else {
                        intValue = Integer.MAX_VALUE;
                    }
                    if (intValue <= this.currentPriority) {
                        if (this.currentTarget != null) {
                            this.metrics.discard(this.currentItem);
                        }
                        this.currentPriority = intValue;
                        this.currentTarget = resultCallback7;
                        this.currentItem = adSessionState;
                        synchronized (this) {
                            // Waits while a better item is still pending (group keys ignored) or
                            // running, because either could replace this result; otherwise it
                            // completes now.
                            if (this.hasEligible(true) || this.hasHigherPriorityRunning()) {
                                return;
                            }
                        }
                        this.dispatch();
                        return;
                    }
                    this.metrics.discard(adSessionState);
                    return;
                }
                resultCallback7.release();
                return;
            }
        }
    }
    
    /**
     * Frees the item's slot and group key. Unless a better item is pending or running, it then
     * completes with the current best, or with an error if there is none.
     */
    public final void onCancelled(final AdSessionState adSessionState) {
        synchronized (this) {
            this.exclusiveActive = false;
            this.running.remove(adSessionState);
            this.activeKeys.remove(adSessionState.groupKey);
            CompletionSignal completion;
            synchronized (TaskQueue.this) {
                completion = this.completion;
            }
            if (!completion.isDone()) {
                synchronized (this) {
                    if (this.hasEligible(true) || this.hasHigherPriorityRunning()) {
                        return;
                    }
                }
                this.dispatch();
            }
        }
    }
    
    // true when another pending item may be started now
    public final boolean isDone() {
        synchronized (this) {
            // No start is allowed while an exclusive item runs.
            if (!this.exclusiveActive) {
                // An exclusive item at the head of pending waits until running is empty.
                if (this.pending.isEmpty() || !((AdSessionState)this.pending.get(0)).exclusive || this.running.isEmpty()) {
                    checkCapacity: {
                        synchronized (TaskQueue.this) {
                            // No start is allowed once the signal has been settled.
                            if (this.completion.isDone()) {
                                break checkCapacity;
                            }
                        }
                        // A start also needs a free slot under maxConcurrent and a pending item,
                        // not blocked by its group key, that could beat the current best.
                        if (this.running.size() < this.maxConcurrent && this.hasEligible(false)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }
    
    /**
     * Scans pending in list order for an item ranked above the current best; passing true ignores
     * group keys. It skips items of equal rank and stops at the first item ranked below. Example:
     * with a current best of 2, pending [1, 3] gives true, and pending [3, 4] stops at 3 and gives
     * false.
     */
    public final boolean hasEligible(final boolean b) {
        synchronized (this) {
            for (final AdSessionState adSessionState : (ArrayList<AdSessionState>) this.pending) {
                final Integer n = (Integer) this.priorities.get(adSessionState);
                int intValue;
                if (n != null) {
                    intValue = n;
                }
                else {
                    intValue = Integer.MAX_VALUE;
                }
                if (!b) {
                    if (this.activeKeys.contains(adSessionState.groupKey)) {
                        continue;
                    }
                }
                if (intValue < this.currentPriority) {
                    return true;
                }
                if (intValue > this.currentPriority) {
                    break;
                }
            }
            return false;
        }
    }
    
    /**
     * Looks for a running item ranked above the current best, since its outcome could still
     * replace that best.
     */
    public final boolean hasHigherPriorityRunning() {
        synchronized (this) {
            final Iterator<AdSessionState> iterator = this.running.iterator();
            while (iterator.hasNext()) {
                final Integer n = (Integer) this.priorities.get(iterator.next());
                int intValue;
                if (n != null) {
                    intValue = n;
                }
                else {
                    intValue = Integer.MAX_VALUE;
                }
                if (intValue < this.currentPriority) {
                    return true;
                }
            }
            return false;
        }
    }
    
    /**
     * Records the time since metrics.startTimeMillis and the chosen item, and marks metrics
     * completed. It then settles the signal with currentTarget, or fails it with ErrorResult2 code
     * 3 and this queue's tag when no result was accepted.
     */
    public final void dispatch() {
        synchronized (this) {
            final QueueMetrics metrics = this.metrics;
            final AdSessionState currentItem = this.currentItem;
            synchronized (metrics) {
                // Dereferences clock, which throws NullPointerException if it is null; the time
                // itself is read from SystemClock.
                metrics.clock.getClass();
                metrics.lastLatencyMillis = SystemClock.elapsedRealtime() - metrics.startTimeMillis;
                if (currentItem != null) {
                    metrics.outcomes.record(currentItem);
                }
                metrics.completed = true;
            }
            ResultCallback7 currentTarget;
            CompletionSignal completion;
            synchronized (TaskQueue.this) {
                currentTarget = this.currentTarget;
                if (currentTarget == null) {
                    completion = this.completion;
                    completion.setException(new ErrorResult2(3, this.tag));
                }
                else {
                    completion = this.completion;
                    completion.set(currentTarget);
                }
            }
        }
    }
}
