package unnamed;

import com.jalnorex.slideshow.data.model.Transition;

/** The chosen transition over the whole preview. */
public final class TransitionLayer {
    public Transition transition;
    /** Seconds, the timeline's total. */
    public int duration;
}
