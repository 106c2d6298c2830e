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

    // The paywall's built-in list (BackgroundTask), in the same order.
    static {
        for (Object item : BackgroundTask.builtInTransitions("")) {
            Transition transition = (Transition) item;
            INSTANCE.add(new TransitionItem(transition.getResId(), transition.getTabId(), transition.getName(), transition.getType(), transition.isPro()));
        }
    }

    private TransitionSorter() {
    }

    public static File folderFor(Transition transition) {
        String folder = transition.getFolderBitmapTransit();
        // Each image transition keeps its frames in the sub-folder of its (lower-case) name.
        return new File(folder == null ? "" : folder, transition.getName());
    }

    public static File sort(Transition transition) {
        return folderFor(transition);
    }

    public static File sortByDuration(Transition transition) {
        return folderFor(transition);
    }
}
