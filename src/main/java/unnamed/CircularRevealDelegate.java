/*
 * Declares what a circular reveal helper supplies: building and destroying a drawing cache,
 * drawing the reveal onto a canvas, getting and setting reveal info, scrim colour and overlay
 * drawable, and an opacity query.
 */
package unnamed;

import com.google.android.material.circularreveal.CircularRevealWidget;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public interface CircularRevealDelegate {
   void buildCircularRevealCache();

   void destroyCircularRevealCache();

   void drawCircularReveal(Canvas canvas);

   int getCircularRevealScrimColor();

   CircularRevealWidget.RevealInfo getRevealInfo();

   boolean isRevealOpaque();

   void setCircularRevealOverlayDrawable(Drawable drawable);

   void setCircularRevealScrimColor(int i);

   void setRevealInfo(CircularRevealWidget.RevealInfo revealInfo);
}
