/*
 * Animator listener for one side of a change animation: when it ends, it detaches itself from the
 * ViewPropertyAnimator, resets the view's alpha to 1 and translation to 0, and reports the
 * ChangeInfo's old holder (mode 0) or new holder (any other mode) as removed to the item animator.
 * It also drops that holder from pendingRemovals and calls dispatchFinishedWhenDone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ChangeAnimationListener extends AnimatorListenerAdapter {
    public final itemAnimator adapter;
    // 0 finishes the old holder of the change, any other value the new holder
    public final byte mode;
    public final ChangeInfo holder;
    public final ViewPropertyAnimator animator;
    public final View itemView;

    public ChangeAnimationListener(itemAnimator itemAnimator, ChangeInfo changeInfo, ViewPropertyAnimator animator, View v, byte mode) {
        super();
        this.mode = mode;
        this.adapter = itemAnimator;
        this.holder = changeInfo;
        this.animator = animator;
        this.itemView = v;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        byte mode = this.mode;
        ChangeInfo holder = this.holder;
        itemAnimator adapter = this.adapter;

        ViewPropertyAnimator animator = this.animator;
        View itemView = this.itemView;
        switch (mode) {
            case 0:
                // Clearing the listener first keeps later animations started on this same view's
                // animator from calling back into this finished change.
                animator.setListener(null);
                // Puts the view back at full opacity and zero offset so a reused view is not shown
                // faded or shifted.
                itemView.setAlpha((float) 1);
                itemView.setTranslationX((float) 0);
                itemView.setTranslationY((float) 0);
                // The holder is reported as finished before it leaves pendingRemovals, and only
                // then is the animator asked to check whether everything is done.
                adapter.dispatchRemoveFinished(holder.oldHolder);
                adapter.pendingRemovals.remove(holder.oldHolder);
                adapter.dispatchFinishedWhenDone();
                return;
            default:
                animator.setListener(null);
                itemView.setAlpha((float) 1);
                itemView.setTranslationX((float) 0);
                itemView.setTranslationY((float) 0);
                adapter.dispatchRemoveFinished(holder.newHolder);
                adapter.pendingRemovals.remove(holder.newHolder);
                adapter.dispatchFinishedWhenDone();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (this.mode) {
            case 0:
                // Start handling only null-checks the item animator through getClass(); both modes
                // do nothing else.
                this.adapter.getClass();
                return;
            default:
                this.adapter.getClass();
        }
    }
}
