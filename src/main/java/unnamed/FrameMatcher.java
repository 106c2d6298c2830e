package unnamed;

import com.jalnorex.slideshow.data.model.Frame;

/** Tells whether a frame is the one the edit state names by path. */
public final class FrameMatcher {
    private FrameMatcher() {
    }

    public static boolean matches(Frame frame, String selectedPath) {
        return selectedPath.equals(frame.getPath());
    }
}
