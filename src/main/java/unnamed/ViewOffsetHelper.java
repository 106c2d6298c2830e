package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewOffsetHelper {
   public int layoutTop;
   public int layoutLeft;
   public int targetOffsetTop;
   public final View view;

   public ViewOffsetHelper(View view) {
      this.view = view;
   }

   // Moves the view so its top sits targetOffsetTop below its layout position; the left offset is always reset to zero.
   public final void applyOffsets() {
      int offsetTop = this.targetOffsetTop;
      View view = this.view;
      // With layoutTop 100, current top 110 and target 20, delta is 10 and the top ends at 120.
      int delta = offsetTop - (view.getTop() - this.layoutTop);
      WeakHashMap animatorMap = TransitionViewUtils.animatorMap;
      view.offsetTopAndBottom(delta);
      view.offsetLeftAndRight(0 - (view.getLeft() - this.layoutLeft));
   }

   /**
    * Returns true only when the offset changed; an equal value leaves the view untouched.
    */
   public final boolean setTopOffset(int offset) {
      if (this.targetOffsetTop != offset) {
         this.targetOffsetTop = offset;
         this.applyOffsets();
         return true;
      } else {
         return false;
      }
   }
}
