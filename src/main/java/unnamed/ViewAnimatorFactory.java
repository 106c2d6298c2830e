/*
 * Creates the enter and exit Animators for a given View.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public interface ViewAnimatorFactory {
    Animator createEnterAnimator(View view);

    Animator createExitAnimator(View view);
}
