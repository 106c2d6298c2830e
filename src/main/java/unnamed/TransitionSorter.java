package unnamed;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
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

    // The same entries as the paywall's preview list (BackgroundTask), in the same order.
    static {
        INSTANCE.add(new TransitionItem(R.drawable.ic_none, 1, "None", "NONE"));
        INSTANCE.add(new TransitionItem(R.drawable.ic_shuffle, 1, "Shuffle_1", "SHUFFLE_2"));
        INSTANCE.add(new TransitionItem(R.drawable.ic_shuffle_1, 1, "Shuffle_2", "SHUFFLE_1"));
        INSTANCE.add(new TransitionItem(R.drawable.stripe, 1, "Stripe", "STRIPE"));
        INSTANCE.add(new TransitionItem(R.drawable.stripe_2, 1, "Stripe_2", "STRIPE2"));
        INSTANCE.add(new TransitionItem(R.drawable.skew, 1, "Skew", "SKEW"));
        INSTANCE.add(new TransitionItem(R.drawable.straight, 1, "Straight", "STRAIGHT"));
        INSTANCE.add(new TransitionItem(R.drawable.circle, 1, "Circle", "CIRCLE"));
        INSTANCE.add(new TransitionItem(R.drawable.left, 1, "Left", "LEFT"));
        INSTANCE.add(new TransitionItem(R.drawable.right, 1, "Right", "RIGHT"));
        INSTANCE.add(new TransitionItem(R.drawable.down, 1, "Down", "DOWN"));
        INSTANCE.add(new TransitionItem(R.drawable.up, 1, "Up", "UP"));
        INSTANCE.add(new TransitionItem(R.drawable.flash_black, 1, "Flash_Black", "FLASH_BLACK"));
        INSTANCE.add(new TransitionItem(R.drawable.flash_white, 1, "Flash_White", "FLASH_WHITE"));
        INSTANCE.add(new TransitionItem(R.drawable.board, 1, "Board", "BOARD"));
        INSTANCE.add(new TransitionItem(R.drawable.zoom_out, 1, "Zoom", "ZOOM"));
        INSTANCE.add(new TransitionItem(R.drawable.fade, 1, "Fade", "FADE"));
        INSTANCE.add(new TransitionItem(R.drawable.blend_horizontal, 1, "Blend_Horizontal", "BLEND_HORIZONTAL"));
        INSTANCE.add(new TransitionItem(R.drawable.blend_vertical, 1, "Blend_Vertical", "BLEND_VERTICAL"));
        INSTANCE.add(new TransitionItem(R.drawable.ic_transition_brush_07, 2, "Brush", "IMAGE_TRANSIT"));
        INSTANCE.add(new TransitionItem(R.drawable.ic_transit_magic, 5, "magic", "IMAGE_TRANSIT"));
        INSTANCE.add(new TransitionItem(R.drawable.ic_transit_shape, 6, "Shape", "IMAGE_TRANSIT"));
        INSTANCE.add(new TransitionItem(R.drawable.ic_transit_square, 7, "Square", "IMAGE_TRANSIT"));
        INSTANCE.add(new TransitionItem(R.drawable.ic_transit_other, 4, "Others", "IMAGE_TRANSIT"));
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
