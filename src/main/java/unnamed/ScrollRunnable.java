package unnamed;

import com.jalnorex.slideshow.features.library.LibraryActivity;

/**
 * The library grid's inline banner work, posted on the grid: 5 shows or drops the banner once the
 * scrolling has settled, 7 sizes it once the first photo cell is laid out.
 */
public final class ScrollRunnable implements Runnable {
    public final LibraryActivity activity;
    public final byte kind;

    public ScrollRunnable(LibraryActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            activity.inlineBannerScheduled = false;
            LibraryAdHelper.updateInlineBanner(activity);
        } else if (kind == 7) {
            LibraryAdHelper.refreshInlineAdLayout(activity);
        }
    }
}
