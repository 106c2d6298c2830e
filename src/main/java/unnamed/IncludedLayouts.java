package unnamed;

import android.content.Context;

import com.jalnorex.slideshow.data.model.Video;

/**
 * A saved video's or photo's options menu (the my-slides viewer, the gallery tab): the screen
 * that opened it, the item, and the screen's handler, which hears of the menu's dialogs, deletes
 * and renames.
 */
public final class IncludedLayouts {
    public final Object activity;
    public final Object video;
    public final Object callbacks;
    /** The rename dialog's answer goes to the same handler. */
    public final Object listener;
    public final byte kind;

    public IncludedLayouts(Context activity, Video video, Object callbacks, byte kind) {
        this.activity = activity;
        this.video = video;
        this.callbacks = callbacks;
        this.listener = callbacks;
        this.kind = kind;
    }

    /** A photo has no duration; a video has. */
    public final boolean isImage() {
        return ((Video) video).getDuration() <= 0L;
    }

    /** Only a photo can become a photo widget. */
    public final boolean isWidgetAvailable() {
        return isImage();
    }
}
