/*
 * Runs when a slot's animation load fails. It detaches this listener and its success partner from
 * the task, and drops the slot's cached task if it is this one. When the failed load is still the
 * slot's latest, it marks the slot not ready and clears its drawn state. Kind 0 works on the
 * secondary fields (secondaryCache, secondaryLoops, secondaryKey, timeline); any other kind works
 * on the primary ones.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import kotlin.jvm.internal.Ref;

/**
 * A PlayerController slot's animation failed to load (kind 0 the secondary slot, 1 the primary).
 * Both listeners leave the task, and a slot whose latest load failed stops drawing.
 */
public final class MediaLoadFailureListener implements LottieListener {
    public final PlayerController owner;
    public final LottieTask task;
    public final Ref.ObjectRef successRef;
    public final Ref.ObjectRef failureRef;
    public final int loadId;
    public final String key;
    public final byte kind;

    public MediaLoadFailureListener(PlayerController owner, LottieTask task, Ref.ObjectRef successRef, Ref.ObjectRef failureRef,
            int loadId, String key, byte kind) {
        this.owner = owner;
        this.task = task;
        this.successRef = successRef;
        this.failureRef = failureRef;
        this.loadId = loadId;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        // Both listeners are read from the refs when the result arrives, so whatever each ref
        // holds at that moment is what gets removed.
        task.removeListener((LottieListener) successRef.element);
        task.removeFailureListener((LottieListener) failureRef.element);
        PlayerController controller = owner;
        if (kind == 0) {
            if (controller.secondaryCache == task) {
                controller.secondaryCache = null;
            }
            // A load counts as the latest only while both its id and its key still match the slot;
            // an older or different load leaves the slot's state alone.
            if (loadId == controller.secondaryLoops && key.equals(controller.secondaryKey)) {
                controller.secondaryReady = false;
                controller.timeline = null;
            }
        } else {
            if (controller.primaryCache == task) {
                controller.primaryCache = null;
            }
            if (loadId == controller.primaryLoops && key.equals(controller.primaryKey)) {
                controller.primaryReady = false;
                controller.composition = null;
            }
        }
    }
}
