/*
 * Show-animation behavior for an ExtendedFloatingActionButton. It supplies the show motion spec,
 * makes the button visible either instantly or when the animation starts, and records animation
 * state in the button's q byte. onAnimationStart cancels any animator still held by the shared
 * tracker before storing the new one. Cancelling clears the tracker and resets q to 0.
 * shouldCancel decides from visibility and q.
 */
package unnamed;

import android.animation.Animator;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class ExtendedFabShowBehavior extends FabAnimationBehavior {
   public final ExtendedFloatingActionButton extendedFab;

   public ExtendedFabShowBehavior(ExtendedFloatingActionButton var1, AnimatorTracker var2) {
      super(var1, var2);
      this.extendedFab = var1;
   }

   @Override
   public int getShowMotionSpecId() {
      return R.animator.mtrl_extended_fab_show_motion_spec;
   }

   @Override
   public void onAnimationCancel() {
      this.animatorTracker.currentAnimator = null;
      this.extendedFab.q = (byte)0;
   }

   @Override
   public void onAnimationStart(Animator var1) {
      AnimatorTracker var2 = this.animatorTracker;
      Animator var3 = (Animator)var2.currentAnimator;
      if (var3 != null) {
         var3.cancel();
      }

      var2.currentAnimator = var1;
      // Visibility 0 is View.VISIBLE, so the button is shown for the whole animation; q becomes 2
      // while it runs.
      this.extendedFab.setVisibility(0);
      this.extendedFab.q = (byte)2;
   }

   @Override
   public void performNow() {
      ExtendedFloatingActionButton var1 = this.extendedFab;
      var1.setVisibility(0);
      // Without animation, applies the end state directly: fully opaque at scale 1.
      var1.setAlpha(1.0F);
      var1.setScaleY(1.0F);
      var1.setScaleX(1.0F);
   }

   @Override
   public boolean shouldCancel() {
      FabViewProperty var1 = ExtendedFloatingActionButton.F;
      ExtendedFloatingActionButton var2 = this.extendedFab;
      boolean var3;
      // A hidden button returns true only while q is 2; a visible button returns true unless q is
      // 1. For example, visible with q 0 gives true.
      if (var2.getVisibility() != 0) {
         if (var2.q == (byte)2) {
            var3 = true;
         } else {
            var3 = false;
         }
      } else if (var2.q != (byte)1) {
         var3 = true;
      } else {
         var3 = false;
      }

      return var3;
   }
}
