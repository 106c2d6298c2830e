/*
 * Animator listener that sets a view's scale to fixed values when an animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ScaleAnimatorListener extends AnimatorListenerAdapter {
  public final View view;
  public final float scaleX;
  public final float scaleY;

  public ScaleAnimatorListener(View view, float scaleX, float scaleY) {
    this.view = view;
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    view.setScaleX(scaleX);
    view.setScaleY(scaleY);
  }
}
