/*
 * Maps a ValueAnimator's progress onto a view's alpha within a sub-window of the animation. Before
 * startFraction the view keeps startAlpha, after endFraction it keeps endAlpha, and in between
 * alpha is interpolated.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final float endAlpha;
   public final float endFraction;
   public final View target;
   public final float startFraction;
   public final float startAlpha;

   public AlphaUpdateListener(View var1, float var2, float var3, float var4, float var5) {
      this.target = var1;
      this.startAlpha = var2;
      this.endAlpha = var3;
      this.startFraction = var4;
      this.endFraction = var5;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator var1) {
      // The animator must produce Float values, or this cast throws.
      float var5 = (Float)var1.getAnimatedValue();
      int var2 = AnimationConfig.MODE;
      float var4 = this.startFraction;
      float var6 = this.startAlpha;
      float var3;
      if (var5 < var4) {
         var3 = var6;
      } else {
         float var7 = this.endFraction;
         if (var5 > var7) {
            var3 = this.endAlpha;
         } else {
            // Rescales progress to 0..1 inside the window. For example, start 0.2, end 0.6 and
            // value 0.4 give (0.4-0.2)/(0.6-0.2) = 0.5.
            var3 = ErrorUtils2.interpolate(this.endAlpha, var6, (var5 - var4) / (var7 - var4), var6);
         }
      }

      this.target.setAlpha(var3);
   }
}
