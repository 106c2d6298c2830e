/*
 * Animates an extended floating action button between its full size and a shrunk size, and the
 * extending flag chooses the direction. createAnimator takes the motion spec, which is either one
 * already set or a default loaded once from the resource for that direction. It rewrites the start
 * and end of the spec's width, height, padding and label opacity tracks from the button's current
 * measurements and the ShrinkTarget. onAnimationStart cancels whatever animator the shared
 * DialogActionListener still holds and stores the new one there. onAnimationEnd and
 * restoreLayoutParams write the target's layout size onto the button.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.Objects;
import java.util.WeakHashMap;

public final class ExtendedFabSizeMotion extends MotionStrategy {

  public final ExtendedFloatingActionButton fab;
  public final boolean extending;
  /**
   * Gives the size and padding the button ends at in both directions; nothing here switches
   * targets on extending.
   */
  public final ShrinkTarget collapsedTarget;

  public ExtendedFabSizeMotion(
      ExtendedFloatingActionButton fab,
      DialogActionListener motionTiming,
      ShrinkTarget shrinkStrategy,
      boolean extending) {
    super(fab, motionTiming);
    this.fab = fab;
    this.collapsedTarget = shrinkStrategy;
    this.extending = extending;
  }

  @Override
  public final int getDefaultMotionSpecResId() {
    // Extending picks the expand spec and shrinking picks the collapse spec; createAnimator loads
    // it only when no spec was set.
    return extending
        ? R.animator.mtrl_extended_fab_change_size_expand_motion_spec
        : R.animator.mtrl_extended_fab_change_size_collapse_motion_spec;
  }

  @Override
  public final boolean isStateChangeNeeded() {
    // True when extending already equals fab.z, when the button has no icon, or when its text is
    // null or empty.
    return this.extending == fab.z
        || fab.getIcon() == null
        || TextUtils.isEmpty(fab.getText());
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    DialogActionListener motionTiming = this.motionTiming;
    // Only one size animation is tracked at a time, so a running one is cancelled before the new
    // animator replaces it and the earlier one can't keep driving the same layout.
    Animator currentAnimator = (Animator) motionTiming.currentAnimator;
    if (currentAnimator != null) {
      currentAnimator.cancel();
    }
    motionTiming.currentAnimator = animator;

    fab.z = extending;
    fab.A = true;
    // Keeps the label from wrapping onto more lines while the width changes; restoreLayoutParams
    // turns this back off.
    fab.setHorizontallyScrolling(true);
  }

  @Override
  public final void onAnimationEnd() {
    fab.z = extending;
    ViewGroup.LayoutParams layoutParams = fab.getLayoutParams();
    // Without layout params there is nothing to resize, so only fab.z is updated.
    if (layoutParams == null) {
      return;
    }
    // When shrinking, and only then, the layout width and height are saved into fab.D and fab.E
    // before the target values overwrite them.
    if (!extending) {
      fab.D = layoutParams.width;
      fab.E = layoutParams.height;
    }
    layoutParams.width = collapsedTarget.getLayoutParams().width;
    layoutParams.height = collapsedTarget.getLayoutParams().height;
    WeakHashMap viewMap = ViewRegistry.viewMap;
    // Start and end padding come from the target, while top and bottom keep the button's own
    // values.
    fab.setPaddingRelative(
        collapsedTarget.getPaddingStart(), fab.getPaddingTop(), collapsedTarget.getPaddingEnd(), fab.getPaddingBottom());
    fab.requestLayout();
  }

  @Override
  public final void restoreLayoutParams() {
    // Clears the tracked animator so that a later onAnimationStart has nothing to cancel.
    this.motionTiming.currentAnimator = null;
    fab.A = false;
    fab.setHorizontallyScrolling(false);
    ViewGroup.LayoutParams layoutParams = fab.getLayoutParams();
    if (layoutParams == null) {
      return;
    }

    layoutParams.width = collapsedTarget.getLayoutParams().width;
    layoutParams.height = collapsedTarget.getLayoutParams().height;
  }

  @Override
  public final AnimatorSet createAnimator() {
    AnimatorLoader motionSpec = this.motionSpec;
    // With no spec set, the default is loaded once and cached in defaultMotionSpec, and later
    // calls reuse it.
    if (motionSpec == null) {
      if (defaultMotionSpec == null) {
        defaultMotionSpec =
            AnimatorLoader.createFromResource(this.context, getDefaultMotionSpecResId());
      }
      motionSpec = defaultMotionSpec;
      Objects.requireNonNull(motionSpec);
    }

    // A track is rewritten only if the spec has it, and only its first holder gets new values: a
    // button 200 wide heading for a target width of 56 animates width from 200 to 56.
    if (motionSpec.hasPropertyValues("width")) {
      PropertyValuesHolder[] widthValues = motionSpec.getPropertyValues("width");

      // Animate from the current width to the target width.
      widthValues[0].setFloatValues(fab.getWidth(), collapsedTarget.getWidth());
      motionSpec.setPropertyValues("width", widthValues);
    }

    if (motionSpec.hasPropertyValues("height")) {
      PropertyValuesHolder[] heightValues = motionSpec.getPropertyValues("height");

      // Animate from the current height to the target height.
      heightValues[0].setFloatValues(fab.getHeight(), collapsedTarget.getTargetHeight());
      motionSpec.setPropertyValues("height", heightValues);
    }

    if (motionSpec.hasPropertyValues("paddingStart")) {
      PropertyValuesHolder[] paddingStartValues = motionSpec.getPropertyValues("paddingStart");

      // Animate from the current padding start to the target padding start.
      WeakHashMap viewMap = ViewRegistry.viewMap;
      paddingStartValues[0].setFloatValues(
          fab.getPaddingStart(), collapsedTarget.getPaddingStart());
      motionSpec.setPropertyValues("paddingStart", paddingStartValues);
    }

    if (motionSpec.hasPropertyValues("paddingEnd")) {
      PropertyValuesHolder[] paddingEndValues = motionSpec.getPropertyValues("paddingEnd");

      // Animate from the current padding end to the target padding end.
      WeakHashMap viewMap = ViewRegistry.viewMap;
      paddingEndValues[0].setFloatValues(
          fab.getPaddingEnd(), collapsedTarget.getPaddingEnd());
      motionSpec.setPropertyValues("paddingEnd", paddingEndValues);
    }

    if (motionSpec.hasPropertyValues("labelOpacity")) {
      PropertyValuesHolder[] labelOpacityValues = motionSpec.getPropertyValues("labelOpacity");

      // When extending, the label fades in from 0 to 1; when shrinking, it fades out from 1 to 0.
      boolean willNotDraw = extending;
      float changeTo0 = willNotDraw ? 0.0F : 1.0F;
      float changeTo1 = willNotDraw ? 1.0F : 0.0F;
      labelOpacityValues[0].setFloatValues(changeTo0, changeTo1);

      motionSpec.setPropertyValues("labelOpacity", labelOpacityValues);
    }

    // The rewritten spec goes to the base class, which builds the returned AnimatorSet.
    return buildAnimatorSet(motionSpec);
  }
}
