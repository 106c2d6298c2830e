package unnamed;

import com.jalnorex.slideshow.features.library_select_image_ai.LibrarySelectImageAIActivity;

/**
 * The AI photo picker's inline banner work, posted on its grid: 7 sizes the banner row once the
 * first photo cell is laid out, as ScrollRunnable does for the library.
 */
public final class ScrollRunnable2 implements Runnable {
    public final LibrarySelectImageAIActivity activity;
    public final byte kind;

    public ScrollRunnable2(LibrarySelectImageAIActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            LibraryAdHelper2.updateAdLayout(activity);
        }
    }
}
