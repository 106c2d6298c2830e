/*
 * Works out, from a fragment operation, which of the fragment's transitions should run, whether it
 * may overlap, and which shared-element transition applies when one is allowed. toTransitionImpl
 * then maps a transition object to the implementation that can run it.
 */
package unnamed;

import android.transition.Transition;

import androidx.fragment.app.Fragment;

public final class FragmentTransitionInfo extends androidx.fragment.app.e {
    public final boolean allowOverlap;
    public final Object sharedElementTransition;
    public final Object transition;

    public FragmentTransitionInfo(androidx.fragment.app.x awaitingOperation, CancelSignal cs, boolean isPop, boolean allowSharedElementTransition) {
        super(awaitingOperation, cs);
        int awaitingOperationState = awaitingOperation.a;
        Fragment fragment = awaitingOperation.c;
        Object localTransition = null;
        // Operation state 2 takes the entering side: the reenter transition when popping, the
        // enter transition otherwise. Every other state takes the exiting side, where overlap is
        // always allowed.
        if (awaitingOperationState == 2) {
            this.transition = isPop ? fragment.getReenterTransition() : fragment.getEnterTransition();
            this.allowOverlap = isPop ? fragment.getAllowReturnTransitionOverlap() : fragment.getAllowEnterTransitionOverlap();
        } else {
            this.transition = isPop ? fragment.getReturnTransition() : fragment.getExitTransition();
            this.allowOverlap = true;
        }
        // When shared elements are not allowed, the shared-element field stays null.
        if (allowSharedElementTransition) {
            if (isPop) {
                localTransition = fragment.getSharedElementReturnTransition();
            } else {
                localTransition = fragment.getSharedElementEnterTransition();
            }
        }
        this.sharedElementTransition = localTransition;
    }

    public final TransitionImpl toTransitionImpl(Object transition) {
        // A null transition produces null instead of an implementation.
        if (transition == null) {
            return null;
        }
        NoTransition noTransition = TransitionSupport.PLATFORM_IMPL;
        // Framework Transition objects go to the platform implementation. Anything else must be
        // accepted by the support implementation, which may itself be null; if it is not accepted,
        // an IllegalArgumentException is thrown.
        if (transition instanceof Transition) {
            return noTransition;
        }
        TransitionImpl impl = TransitionSupport.SUPPORT_IMPL;
        if (impl != null && impl.canHandle(transition)) {
            return impl;
        }
        throw new IllegalArgumentException("Transition " + transition + " for fragment " + this.a.c + " is not a valid framework Transition or AndroidX Transition");
    }
}
