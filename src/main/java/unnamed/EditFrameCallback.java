/*
 * Hides the edit screen's progress, loading and lock layouts a couple of frames after it is
 * scheduled. A callback of kind 0 only re-posts itself as kind 1, which pushes the work back by
 * one more frame. Kind 1 acts only while the activity is alive, and only if
 * PhotoSelector.requestCount still equals the value captured when the callback was created. A
 * callback created for an earlier count therefore does nothing.
 */
package unnamed;

import android.view.Choreographer;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.jalnorex.slideshow.features.edit.EditActivity;

public final class EditFrameCallback implements Choreographer.FrameCallback {
    public final EditActivity activity;
    /**
     * Snapshot of PhotoSelector.requestCount taken by whoever schedules the callback; it is
     * compared on the final frame.
     */
    public final int expectedState;
    public final byte kind;

    public EditFrameCallback(EditActivity activity, int expectedState, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.expectedState = expectedState;
    }

    @Override
    public final void doFrame(long j) {
        byte kind = this.kind;
        int expectedState = this.expectedState;
        EditActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Carries the same activity and expected count forward, so only the kind changes
                // between the two frames.
                Choreographer.getInstance().postFrameCallback(new EditFrameCallback(activity, expectedState, (byte) 1));
                return;
            // Every kind other than 0 lands here, not just 1.
            default:
                // Skips all view work once the activity is destroyed or finishing.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    // For example, a callback captured with count 3 does nothing if the count has
                    // since moved to 4.
                    if (expectedState == PhotoSelector.requestCount) {
                        LinearLayoutCompat linearProgress = ((EditVideoBinding) activity.getBinding()).layoutProgressHandleEdit;
                        linearProgress.getClass();
                        ViewAnimHelper.hide(linearProgress);
                        LinearLayoutCompat loadingChild = ((EditVideoBinding) activity.getBinding()).layoutLoadingVideo;
                        loadingChild.getClass();
                        ViewAnimHelper.hide(loadingChild);
                        RelativeLayout lockTemplate = ((EditVideoBinding) activity.getBinding()).layoutLockClick;
                        lockTemplate.getClass();
                        ViewAnimHelper.hide(lockTemplate);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
