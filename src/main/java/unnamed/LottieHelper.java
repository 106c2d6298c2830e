package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

/** The home screen's hint animations loop until they are hidden. */
public final class LottieHelper {

    public static void setup(LottieAnimationView view) {
        view.setRepeatCount(LottieDrawable.INFINITE);
    }
}
