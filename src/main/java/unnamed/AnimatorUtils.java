/*
 * Static helpers with no shared state: one unwraps a Kotlin continuation through its interceptor,
 * one gives an AppBarLayout a StateListAnimator that drives its elevation from view state, and one
 * walks a time-indexed data set and emits a CuesWithTiming for each non-empty time, lasting until
 * the next time.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;

import com.google.android.material.appbar.AppBarLayout;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;

import java.util.List;

public abstract class AnimatorUtils {
    /**
     * Attribute array holding only the platform stateListAnimator attribute, in the int[] shape
     * that styled-attribute lookups take.
     */
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = {
            android.R.attr.stateListAnimator
    };

    /**
     * Returns the intercepted continuation for a ContinuationImpl; otherwise, or when that
     * returns null, returns the argument.
     */
    public static Continuation unwrapContinuation(Continuation continuation) {
        // Throws NullPointerException for a null argument before any cast is tried.
        continuation.getClass();

        ContinuationImpl impl =
                continuation instanceof ContinuationImpl
                        ? (ContinuationImpl) continuation
                        : null;

        if (impl != null) {
            Continuation intercepted = impl.intercepted();
            if (intercepted != null) {
                return intercepted;
            }
        }

        return continuation;
    }

    /**
     * A StateListAnimator runs the animator of the first state spec that matches, so order
     * matters. The three-entry spec comes first and takes elevation to 0, and any other enabled
     * state animates to elevationTarget. The empty spec matches every state, catches the rest and
     * snaps to 0 with zero duration.
     */
    public static void applyElevationAnimator(AppBarLayout appBar, float elevationTarget) {
        int duration =
                appBar.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);

        StateListAnimator listAnimator = new StateListAnimator();

        int[] stateLiftableNotLifted = {
                android.R.attr.state_enabled,
                R.attr.state_liftable,
                -2130969809
        };

        ObjectAnimator zeroAnim = ObjectAnimator.ofFloat(appBar, "elevation", 0f);
        zeroAnim.setDuration(duration);
        listAnimator.addState(stateLiftableNotLifted, zeroAnim);

        int[] stateEnabled = { android.R.attr.state_enabled };

        ObjectAnimator elevationAnim = ObjectAnimator.ofFloat(appBar, "elevation", elevationTarget);
        elevationAnim.setDuration(duration);
        listAnimator.addState(stateEnabled, elevationAnim);

        int[] stateDefault = {};
        ObjectAnimator fallbackAnim = ObjectAnimator.ofFloat(appBar, "elevation", 0f);
        fallbackAnim.setDuration(0L);
        listAnimator.addState(stateDefault, fallbackAnim);

        appBar.setStateListAnimator(listAnimator);
    }

    /**
     * Each non-empty time i becomes a cue from getTime(i) to getTime(i+1). For times [0, 400, 900]
     * with entries only at 0 and 400, it emits (start 0, duration 400) and (start 400, duration
     * 500), and skips 900. A non-empty last time has no end, so the method calls
     * TypedDelegate2.throwIllegalState() and returns.
     */
    public static void dispatchNonEmptyIntervals(TimedEntries dataSet, Consumer callback) {
        for (int i = 0; i < dataSet.getTimeCount(); i++) {
            long start = dataSet.getTime(i);
            List samples = dataSet.getEntriesAt(start);

            if (samples.isEmpty()) {
                continue;
            }

            if (i == dataSet.getTimeCount() - 1) {
                TypedDelegate2.throwIllegalState();
                return;
            }

            long end = dataSet.getTime(i + 1);
            long duration = end - dataSet.getTime(i);

            // Only a positive gap emits; equal or decreasing neighbouring times produce no cue.
            if (duration > 0L) {
                CuesWithTiming event = new CuesWithTiming(samples, start, duration);
                callback.accept(event);
            }
        }
    }
}
