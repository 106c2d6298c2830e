/*
 * One animator listener type serves five uses, chosen by a kind code. Kind 0 closes a drawer on
 * end. Kind 1 sets a circular-reveal overlay drawable on start and clears it on end. Kind 2 tracks
 * the animator in a transition's n collection and a running-animators Event. Kind 3 forwards
 * start, end and cancel to AnimationCallbacks. Other kinds finish an AnimationState on end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.transition.Transition;

import com.google.android.material.navigation.NavigationView;

public final class TransitionAnimatorListener2 extends AnimatorListenerAdapter {
   public final byte kind;
   public final Object payload;
   public final Object target;

   /**
    * Kind-2 constructor; its arguments come in payload-then-target order, the reverse of the
    * general constructor below.
    */
   public TransitionAnimatorListener2(Transition transition, Event runningAnimators) {
      super();
      this.kind = 2;
      this.payload = transition;
      this.target = runningAnimators;
   }

   public TransitionAnimatorListener2(Object target, Object payload, byte kind) {
      super();
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
      byte kind = this.kind;
      switch(kind) {
         case 3:
            ((AnimationCallbacks)this.target).onCancel();
            break;
         default:
            super.onAnimationCancel(animator);
      }

   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      byte kind = this.kind;
      Object payload = this.payload;
      Object target = this.target;
      switch(kind) {
         case 0:
            // The drawer call gets the NavigationView and false, then the scrim colour is set back
            // to a fixed value.
            DrawerLayout layout = (DrawerLayout)target;
            layout.b((NavigationView)payload, false);
            layout.setScrimColor(-1728053248);
            break;
         case 1:
            ((CircularRevealDelegate)target).setCircularRevealOverlayDrawable((Drawable)null);
            break;
         // Removing the animator from both the Event and the transition's n undoes the add made in
         // onAnimationStart.
         case 2:
            ((Event)target).remove(animator);
            ((Transition)payload).n.remove(animator);
            break;
         case 3:
            ((AnimationCallbacks)target).onEnd();
            break;
         // The controller's progress is set to 1.0 before the state is applied to the payload
         // view.
         default:
            AnimationState state = (AnimationState)target;
            state.controller.setProgress(1.0F);
            ViewAnimator.applyState((View)payload, state);
      }

   }

   @Override
   public void onAnimationStart(Animator animator) {
      byte kind = this.kind;
      Object payload = this.payload;
      Object target = this.target;
      switch(kind) {
         case 1:
            ((CircularRevealDelegate)target).setCircularRevealOverlayDrawable((Drawable)payload);
            break;
         case 2:
            ((Transition)payload).n.add(animator);
            break;
         case 3:
            ((AnimationCallbacks)target).onStart();
            break;
         default:
            super.onAnimationStart(animator);
      }

   }
}
