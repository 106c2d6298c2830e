/*
 * Reports the start and end of a player-control animation to its owner through owner.i. The start
 * of an animation always reports 3. The end reports 1 when classId is 0 and 2 for any other
 * classId. After reporting the end, if owner.B is set, the listener posts owner.s to the control
 * view's message queue and clears B, so that runnable is posted only once for each time B is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.media3.ui.PlayerControlView;

public final class PlayerControlAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Chooses the value reported when the animation ends. Only 0 differs; 1 and every other value
     * behave the same.
     */
    public final byte classId;
    public final uf3 owner;
    public final PlayerControlView playerControlView;

    public PlayerControlAnimatorListener(uf3 owner, PlayerControlView playerControlView, byte classId) {
        super();
        this.classId = classId;
        this.owner = owner;
        this.playerControlView = playerControlView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        byte b = this.classId;
        View contentView = this.playerControlView;
        uf3 this$0 = this.owner;
        switch (b) {
            case 0:
                this$0.i(1);
                if (this$0.B) {
                    // Posting queues s on the view instead of running it inside the animator
                    // callback. Clearing B right afterwards stops a later animation end from
                    // posting it again.
                    contentView.post(this$0.s);
                    this$0.B = false;
                }
                return;
            case 1:
                this$0.i(2);
                if (this$0.B) {
                    contentView.post(this$0.s);
                    this$0.B = false;
                }
                return;
            default:
                this$0.i(2);
                if (this$0.B) {
                    contentView.post(this$0.s);
                    this$0.B = false;
                }
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        byte b = this.classId;
        uf3 this$0 = this.owner;
        switch (b) {
            case 0:
                // The start report is the same, 3, for every classId.
                this$0.i(3);
                return;
            case 1:
                this$0.i(3);
                return;
            default:
                this$0.i(3);
                return;
        }
    }
}
