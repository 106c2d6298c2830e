package unnamed;

import android.content.Context;

/** Sizes taken from the screen width. */
public final class ScreenUtils {
    /** Thumbnails are laid out three to a row. */
    static final int THUMBS_PER_ROW = 3;

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int thumbnailSize(Context context) {
        return getThumbWidth(context);
    }

    public static int getThumbWidth(Context context) {
        return getScreenWidth(context) / THUMBS_PER_ROW;
    }
}
