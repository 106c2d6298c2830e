package unnamed;

import androidx.transition.Transition;

/**
 * A TransitionCallback that does nothing. Extend this class so that you don't have to implement
 * every method of the TransitionCallback interface.
 */
public abstract class NoOpTransitionListener implements TransitionCallback {
    /**
     * Every callback is empty and none is final. Subclasses override only the ones they need;
     * nothing calls another.
     */
    @Override
    public void onTransitionStart(Transition transition) {}

    @Override
    public void onTransitionEnd(Transition transition) {}

    @Override
    public void onTransitionReady() {}

    @Override
    public void onTransitionDone() {}
}
