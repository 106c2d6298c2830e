/*
 * Runs one deferred animation change on an AnimatedDrawable, chosen by taskType. Type 0 moves the
 * animator's upper frame bound, type 1 jumps to a frame, and any other type sets progress. Types 0
 * and 1 need a loaded composition. Without one, they queue a copy of themselves on the drawable's
 * pendingTasks and return.
 */
package unnamed;

public final class TaskRunnable implements LazyTask {
    public final byte taskType;
    public final AnimatedDrawable owner;
    public final float value;

    public TaskRunnable(AnimatedDrawable owner, float value, byte taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        byte taskType = this.taskType;
        float value = this.value;
        AnimatedDrawable drawable = this.owner;
        switch (taskType) {
            case 0:
                AnimationComposition composition = drawable.composition;
                if (composition == null) {
                    drawable.pendingTasks.add(new TaskRunnable(drawable, value, (byte) 0));
                    return;
                } else {
                    FrameAnimator animator = drawable.animator;
                    // Only the upper end of the frame range changes; the animator's current
                    // minFrame is passed back unchanged.
                    animator.setFrameRange(animator.minFrame, GeometryUtils.lerp(composition.startFrame, composition.endFrame, value));
                    return;
                }
            case 1:
                AnimationComposition frameComposition = drawable.composition;
                if (frameComposition == null) {
                    drawable.pendingTasks.add(new TaskRunnable(drawable, value, (byte) 1));
                    return;
                } else {
                    // The int cast drops the fraction of the computed frame, so 12.5 becomes frame
                    // 12.
                    drawable.setFrame((int) GeometryUtils.lerp(frameComposition.startFrame, frameComposition.endFrame, value));
                    return;
                }
            default:
                drawable.setProgress(value);
                return;
        }
    }
}
