/*
 * Groups AnimatorHolders so their views' animations start and end together. start2 gives each
 * holder the shared delay, interpolator and listener, then starts its view's animation. end ends
 * each holder. The started flag lets start2 run only while not started and end only while started.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class ViewAnimatorSet {

    /**
     * -1 means no shared delay. Any value of 0 or more, including 0, is applied to every holder.
     */
    public long startDelay = -1L;
    public boolean started;
    public final ArrayList animators = new ArrayList();
    public Interpolator interpolator;
    public AnimationListener listener;
    /**
     * A single UpdateListener bound to this set is shared by all holders.
     */
    public final UpdateListener updateListener = new UpdateListener(this);


    public final void end() {
        if (!this.started) {
            return;
        }

        Iterator it = this.animators.iterator();

        while(it.hasNext()) {
            ((AnimatorHolder)it.next()).endAnimation();
        }

        // Clearing started lets start2 run the group again.
        this.started = false;
    }

    public final void start2() {
        if (this.started) {
            return;
        }
        Iterator it = this.animators.iterator();
        while (true) {
            while(it.hasNext()) {
                AnimatorHolder aniHolder = (AnimatorHolder)it.next();
                long startDelay = this.startDelay;
                if (startDelay >= 0) {
                    aniHolder.applyDelay(startDelay);
                }

                Interpolator interpolator = this.interpolator;
                View view;
                if (interpolator != null) {
                    // Views are held weakly. A collected view misses the interpolator and the
                    // start, but its holder still gets the delay and the listener.
                    WeakReference<View> vRef = aniHolder.viewRef;
                    view = vRef.get();
                    if (view != null) {
                        view.animate().setInterpolator(interpolator);
                    }
                }

                AnimationListener animationListener = this.listener;
                if (animationListener != null) {
                    // listener only switches this step on; the holders receive updateListener, not
                    // listener itself.
                    UpdateListener listener = this.updateListener;
                    aniHolder.applyListener(listener);
                }

                WeakReference<View> ref = aniHolder.viewRef;
                view = ref.get();
                if (view != null) {
                    // view.animate() returns the same animator for a view, so the settings above
                    // apply to the animation started here.
                    view.animate().start();
                }
            }
            // started becomes true after the loop, even when there are no animators.
            this.started = true;
            return;



        }
    }


}
