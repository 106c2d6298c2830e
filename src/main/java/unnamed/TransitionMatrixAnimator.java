/*
 * Listener for a view transform animation that keeps the view's plain transform properties and a
 * matrix tag in step with the animation. values holds the translation, scale and rotation that are
 * written back on pause and at the end. On pause, the current matrix of the shared
 * ViewTranslationMatrix is also stored as the transition_transform tag, and on resume every
 * property is reset to identity. At the end the animation matrix is cleared and the snapshot
 * values are applied, whether or not the animation was cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Matrix;
import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class TransitionMatrixAnimator extends AnimatorListenerAdapter {

    public final View target;
    public final ViewStateSnapshot values;
    public final Matrix startMatrix;
    public final boolean overrideMatrix;
    public final boolean keepMatrix;
    /**
     * Reused for each tag; since the tag holds this same object, a later set call changes the
     * tagged matrix in place.
     */
    public final Matrix animMatrix = new Matrix();
    public final ViewTranslationMatrix state;
    /**
     * Set by onAnimationCancel; Android calls onAnimationEnd after a cancel, and there this flag
     * skips the tag updates.
     */
    public boolean cancelled;

    public TransitionMatrixAnimator(
            View view, ViewStateSnapshot viewValues,
            ViewTranslationMatrix translation, Matrix startMatrix, boolean overrideMatrix,
            boolean keepMatrix) {
        this.overrideMatrix = overrideMatrix;
        this.keepMatrix = keepMatrix;
        this.target = view;
        this.values = viewValues;
        this.state = translation;
        this.startMatrix = startMatrix;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            // startMatrix is kept as the tag only when both flags are true; otherwise the
            // transition_transform and parent_matrix tags are both cleared.
            if (overrideMatrix && keepMatrix) {
                animMatrix.set(startMatrix);
                target.setTag(R.id.transition_transform, animMatrix);
                target.setTranslationX(values.translationX);
                target.setTranslationY(values.translationY);
                ViewCompatHelper.setTranslationZ(target, values.translationZ);
                target.setScaleX(values.scaleX);
                target.setScaleY(values.scaleY);
                target.setRotationX(values.rotationX);
                target.setRotationY(values.rotationY);
                target.setRotation(values.rotationZ);
            } else {
                target.setTag(R.id.transition_transform, null);
                target.setTag(R.id.parent_matrix, null);
            }
        }
        // Runs even after a cancel, so the view always ends with no animation matrix and with the
        // snapshot property values.
        TransitionViewUtils.impl.setAnimationMatrix(target, null);
        target.setTranslationX(values.translationX);
        target.setTranslationY(values.translationY);
        ViewCompatHelper.setTranslationZ(target, values.translationZ);
        target.setScaleX(values.scaleX);
        target.setScaleY(values.scaleY);
        target.setRotationX(values.rotationX);
        target.setRotationY(values.rotationY);
        target.setRotation(values.rotationZ);
    }

    @Override
    public final void onAnimationPause(Animator animator) {
        Matrix currentMatrix = state.matrix;
        animMatrix.set(currentMatrix);
        target.setTag(R.id.transition_transform, animMatrix);
        target.setTranslationX(values.translationX);
        target.setTranslationY(values.translationY);
        ViewCompatHelper.setTranslationZ(target, values.translationZ);
        target.setScaleX(values.scaleX);
        target.setScaleY(values.scaleY);
        target.setRotationX(values.rotationX);
        target.setRotationY(values.rotationY);
        target.setRotation(values.rotationZ);
    }

    @Override
    public final void onAnimationResume(Animator animator) {
        // Identity values, with translation and rotation 0 and scale 1; pause and end restore the
        // snapshot values.
        target.setTranslationX(0.0F);
        target.setTranslationY(0.0F);
        ViewCompatHelper.setTranslationZ(target, 0.0F);
        target.setScaleX(1.0F);
        target.setScaleY(1.0F);
        target.setRotationX(0.0F);
        target.setRotationY(0.0F);
        target.setRotation(0.0F);
    }

}
