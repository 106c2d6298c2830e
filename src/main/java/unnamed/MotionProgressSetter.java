/*
 * Drives a view's progress from the oscillator's computed value at each step. A MotionLayout gets
 * setProgress directly. Any other view is tried by reflection for a public setProgress(float).
 * Once that lookup fails, reflectionFailed skips the reflection path for the rest of this object's
 * life.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MotionProgressSetter extends CycleOscillator {
   public boolean reflectionFailed;

   @Override
   public final boolean shouldContinue(float position, long time, View view, ActivityRef cache) {
      Method method;
      if (view instanceof MotionLayout) {
         MotionLayout motionLayout = (MotionLayout)view;
         motionLayout.setProgress(this.computeValue(position, time, view, cache));
      } else {
         // After one failed lookup this returns false without touching the view.
         if (this.reflectionFailed) {
            return false;
         }

         try {
            Class clazz = view.getClass();
            Class[] primitives = new Class[]{Float.TYPE};
            method = clazz.getMethod("setProgress", primitives);
         } catch (NoSuchMethodException e) {
            this.reflectionFailed = true;
            method = null;
         }

         if (method != null) {
            try {
               method.invoke(view, this.computeValue(position, time, view, cache));
            } catch (InvocationTargetException e) {
               ;
            } catch (IllegalAccessException e) {
               ;
            }
         }
      }

      return this.continueRunning;
   }
}
