/*
 * Relays animator callbacks to an AnimatorHost's HostListener list, with eventType choosing the
 * event. Code 0 forwards only start, code 1 forwards only end after the host runs
 * onAnimationFinished, and other codes just call the superclass.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
    public final byte eventType;
    public final AnimatorHost animator;

    public TransitionAnimatorListener(AnimatorHost animator, byte eventType) {
        this.eventType = eventType;
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (eventType) {
            case 0:
                super.onAnimationStart(animation);
                AnimatorHost animatorHost = animator;
                ArrayList listeners = animatorHost.listeners;
                // Listeners are skipped when the list is null or the host is canceled; the list is
                // iterated live, so a listener that adds or removes a listener during the loop
                // causes ConcurrentModificationException.
                if (listeners != null && !animatorHost.canceled) {
                    Iterator listenerIterator = listeners.iterator();
                    while (listenerIterator.hasNext()) {
                        HostListener hostListener = (HostListener) listenerIterator.next();
                        hostListener.onStart(animatorHost);
                    }
                }
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (eventType) {
            case 1:
                super.onAnimationEnd(animation);
                AnimatorHost animatorHost = animator;

                // Runs before the listener check, so the host's finish step happens even when the
                // host is canceled or has no listeners.
                AnimatorHost.onAnimationFinished(animatorHost);
                ArrayList listeners = animatorHost.listeners;
                if (listeners != null && !animatorHost.canceled) {
                    Iterator listenerIterator = listeners.iterator();
                    while (listenerIterator.hasNext()) {
                        HostListener hostListener = (HostListener) listenerIterator.next();
                        hostListener.onEnd(animatorHost);
                    }
                }
                break;
            default:
                super.onAnimationEnd(animation);
                break;
        }
    }
}
