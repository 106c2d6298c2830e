/*
 * Builds the appear and disappear animations for an androidx Visibility transition by merging a
 * fade, a 92% scale and any extra animator factories into one AnimatorSet. onAppear passes true
 * and onDisappear passes false to createAnimator. That flag makes addAnimator ask each factory for
 * its exit animator when true and its enter animator when false. Before the set is returned, the
 * transition's duration and interpolator are taken from theme attributes if they are still unset.
 * The collected animators are then attached to the set together.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class FadeScaleVisibility extends Visibility {

    public final FadeAnimationProvider fadeTransition = new FadeAnimationProvider();
    public final ScaleAnimationProvider scaleTransition;
    public final ArrayList extraAnimators = new ArrayList();

    public FadeScaleVisibility() {
        ScaleAnimationProvider scaleAnimationProvider = new ScaleAnimationProvider();
        scaleAnimationProvider.growing = false;
        // The scale provider starts at 92% of full size and is not set to grow. The fade provider
        // keeps its defaults.
        scaleAnimationProvider.startScale = 0.92f;
        this.scaleTransition = scaleAnimationProvider;
    }

    /**
     * Appends at most one animator to arrayList. A null factory, or a factory that returns null,
     * adds nothing.
     */
    public static void addAnimator(ArrayList arrayList, ViewAnimatorFactory viewAnimatorFactory, ViewGroup viewGroup, View view, boolean z) {
        Animator createExitAnimator;
        if (viewAnimatorFactory != null) {
            if (z) {
                createExitAnimator = viewAnimatorFactory.createExitAnimator(view);
            } else {
                createExitAnimator = viewAnimatorFactory.createEnterAnimator(view);
            }
            if (createExitAnimator != null) {
                arrayList.add(createExitAnimator);
            }
        }
    }

    @Override // androidx.transition.Visibility
    public final Animator onAppear(ViewGroup viewGroup, View view, TransitionValues startValues, TransitionValues endValues) {
        return createAnimator(viewGroup, view, true);
    }

    @Override // androidx.transition.Visibility
    public final Animator onDisappear(ViewGroup viewGroup, View view, TransitionValues startValues, TransitionValues endValues) {
        return createAnimator(viewGroup, view, false);
    }

    public final AnimatorSet createAnimator(ViewGroup viewGroup, View view, boolean z) {
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList arrayList = new ArrayList();
        addAnimator(arrayList, this.fadeTransition, viewGroup, view, z);
        addAnimator(arrayList, this.scaleTransition, viewGroup, view, z);
        // Extra factories run after the fade and the scale, in list order. The list is read on
        // every build, so factories added to extraAnimators later still take part.
        Iterator it = this.extraAnimators.iterator();
        while (it.hasNext()) {
            addAnimator(arrayList, (ViewAnimatorFactory) it.next(), viewGroup, view, z);
        }
        Context context = viewGroup.getContext();
        int themeDefault = TransitionDefaults.DEFAULT;
        // Apply the theme's duration and easing only when none was set explicitly
        if (this.c == -1) {
            // -1 serves as both the unset marker and the fallback, so a missing theme attribute
            // leaves the duration unset.
            int c = ThemeAttrs.resolveInteger(context, R.attr.motionDurationLong1, -1);
            if (c != -1) {
                this.c = c;
            }
        }
        BackEasingInterpolator backEasingInterpolator = AnimUtils.standardInterpolator;
        // The interpolator is resolved from the theme only when none is set yet, falling back to
        // AnimUtils' standard interpolator.
        if (d == null) {
            d = MotionInterpolators.resolve(context, R.attr.motionEasingEmphasizedInterpolator, backEasingInterpolator);
        }
        // PurchaseLogger.playTogether attaches the collected animators to the set, and the set is
        // returned to the transition framework.
        PurchaseLogger.playTogether(animatorSet, arrayList);
        return animatorSet;
    }
}
