package unnamed;

import com.jalnorex.slideshow.data.model.Transition;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The built-in transitions in their default order, and the folder an image transition's frames
 * are kept in.
 */
public final class TransitionSorter {
    public static final List INSTANCE = new ArrayList();

    static {
        for (String name : new String[]{"None", "Shuffle_1", "Shuffle_2", "Stripe", "Stripe_2", "Skew", "Straight", "Circle", "Left", "Right",
                "Down", "Up", "Flash_Black", "Flash_White", "Board", "Zoom", "Fade", "Blend_Horizontal", "Blend_Vertical", "Brush", "magic",
                "Shape", "Square", "Others"}) {
            INSTANCE.add(new TransitionItem(name));
        }
    }

    private TransitionSorter() {
    }

    public static File folderFor(Transition transition) {
        String folder = transition.getFolderBitmapTransit();
        return new File(folder == null ? "" : folder);
    }

    public static File sort(Transition transition) {
        return folderFor(transition);
    }

    public static File sortByDuration(Transition transition) {
        return folderFor(transition);
    }
}
