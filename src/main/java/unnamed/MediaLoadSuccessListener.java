/*
 * Runs when a slot's animation has loaded. It removes both listeners from the task and drops the
 * slot's cached task if it is this one. The composition becomes the slot's state only when the
 * load id and key still match the slot and the slot is still marked ready, so a load that a newer
 * load or a failure has superseded is thrown away. Kind 0 fills the secondary slot's timeline with
 * an OverlayState; any other kind fills the primary slot's composition with a TimingState.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import kotlin.jvm.internal.Ref;

/**
 * A PlayerController slot's animation has loaded (kind 0 the secondary slot, 1 the primary).
 * Both listeners leave the task, the slot forgets the task, and the composition is kept only
 * when the load is still the slot's latest one.
 */
public final class MediaLoadSuccessListener implements LottieListener {
    public final PlayerController owner;
    public final LottieTask task;
    public final Ref.ObjectRef successRef;
    public final Ref.ObjectRef failureRef;
    public final int loadId;
    public final String key;
    public final int totalFrames;
    public final byte kind;

    public MediaLoadSuccessListener(PlayerController owner, LottieTask task, Ref.ObjectRef successRef, Ref.ObjectRef failureRef,
            int loadId, String key, int totalFrames, byte kind) {
        this.owner = owner;
        this.task = task;
        this.successRef = successRef;
        this.failureRef = failureRef;
        this.loadId = loadId;
        this.key = key;
        this.totalFrames = totalFrames;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        LottieComposition composition = (LottieComposition) result;
        task.removeListener((LottieListener) successRef.element);
        task.removeFailureListener((LottieListener) failureRef.element);
        PlayerController controller = owner;
        if (kind == 0) {
            if (controller.secondaryCache == task) {
                controller.secondaryCache = null;
            }
            // A failure clears secondaryReady, and a newer load moves secondaryLoops or
            // secondaryKey on; either one stops a stale result here.
            if (loadId == controller.secondaryLoops && key.equals(controller.secondaryKey) && controller.secondaryReady) {
                OverlayState state = new OverlayState();
                state.composition = composition;
                // The frame count is the composition's duration in frames cut to an int (89.6
                // becomes 89), while endFrame is the total the load was started with.
                state.frameCount = (int) composition.getDurationFrames();
                state.endFrame = totalFrames;
                controller.timeline = state;
            }
        } else {
            if (controller.primaryCache == task) {
                controller.primaryCache = null;
            }
            if (loadId == controller.primaryLoops && key.equals(controller.primaryKey) && controller.primaryReady) {
                TimingState state = new TimingState();
                state.composition = composition;
                state.frameCount = (int) composition.getDurationFrames();
                state.endFrame = totalFrames;
                controller.composition = state;
            }
        }
    }
}
