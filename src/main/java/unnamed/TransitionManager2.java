/*
 * Starts a delayed transition on a laid-out scene root. beginDelayedTransition marks the root as
 * pending and clones the given transition, or the default AutoTransition. It calls x on each
 * transition already running for that root, calls i on the clone, and registers a
 * TransitionMultiListener for attach and pre-draw events. Running transitions are kept per root in
 * a SmallArrayMap, held per thread through a weak reference, so the map is rebuilt if it has been
 * collected. The pending list is static and shared, and any root already in it is skipped.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.AutoTransition;
import androidx.transition.Transition;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class TransitionManager2 {
    public static final AutoTransition defaultTransition = new AutoTransition();
    public static final ThreadLocal<WeakReference<SmallArrayMap>> runningTransitions = new ThreadLocal<>();
    public static final ArrayList<ViewGroup> pendingSceneRoots = new ArrayList<>();

    public static SmallArrayMap getRunningTransitions() {
        // If the weakly held map was collected or never set, a new empty map is created and stored
        // for this thread, so callers never get null.
        WeakReference<SmallArrayMap> reference = runningTransitions.get();
        if (reference != null) {
            SmallArrayMap transitions = reference.get();
            if (transitions != null) {
                return transitions;
            }
        }
        SmallArrayMap transitions = new SmallArrayMap(0);
        runningTransitions.set(new WeakReference<>(transitions));
        return transitions;
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        // Roots that are already pending or not yet laid out are ignored, so a second call for the
        // same root does nothing while it is still in the list.
        if (!pendingSceneRoots.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            pendingSceneRoots.add(sceneRoot);
            // Cloning keeps the shared default and the caller's transition free of per-root state.
            Transition transitionClone = (transition == null ? defaultTransition : transition).clone();
            ArrayList<Transition> runningTransitions = (ArrayList<Transition>) getRunningTransitions().get(sceneRoot);
            if (runningTransitions != null && runningTransitions.size() > 0) {
                Iterator<Transition> iterator = runningTransitions.iterator();

                while (iterator.hasNext()) {
                    Transition t = iterator.next();
                    t.x(sceneRoot);
                }
            }

            transitionClone.i(sceneRoot, true);

            // Listeners are registered only when the root has no current-scene tag; otherwise
            // control falls through to Errors.fail.
            if (sceneRoot.getTag(R.id.transition_current_scene) == null) {
                sceneRoot.setTag(R.id.transition_current_scene, null);
                TransitionMultiListener listener = new TransitionMultiListener();
                listener.transition = transitionClone;
                listener.sceneRoot = sceneRoot;
                sceneRoot.addOnAttachStateChangeListener(listener);
                sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
                return;
            }

            Errors.fail();
        }
    }
}
