package unnamed;

import com.airbnb.lottie.LottieComposition;

/**
 * The loaded primary animation layer of a PlayerController: its composition, its own frame count (it repeats
 * after that), and the last slideshow frame it is drawn on, which the renderer keeps at the
 * timeline's total.
 */
public final class TimingState {
    public LottieComposition composition;
    public int frameCount;
    public int endFrame;
}
