package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import java.util.HashMap;

/**
 * Decodes a page's picture at a timeline frame: a video clip's frame at the clip's own time, or a
 * photo, scaled to the output size.
 */
public final class BitmapRenderer {
    private final HashMap<String, MediaMetadataRetriever> retrievers = new HashMap<>();

    /** localFrame counts timeline frames from the page's start; exact asks for the closest frame. */
    public synchronized Bitmap decodeFrame(Page page, int localFrame, int width, int height, int timelineRate, boolean exact) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        if (!(page instanceof ImagePage)) {
            Bitmap photo = BitmapFactory.decodeFile(page.path);
            return photo == null ? null : Bitmap.createScaledBitmap(photo, width, height, true);
        }
        MediaMetadataRetriever retriever = retrievers.get(page.path);
        try {
            if (retriever == null) {
                retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(page.path);
                } catch (RuntimeException e) {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                    return null;
                }
                retrievers.put(page.path, retriever);
            }
            long timeUs = localFrame * 1000000L / Math.max(1, timelineRate);
            int option = exact ? MediaMetadataRetriever.OPTION_CLOSEST : MediaMetadataRetriever.OPTION_CLOSEST_SYNC;
            return retriever.getScaledFrameAtTime(timeUs, option, width, height);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public synchronized void release() {
        for (MediaMetadataRetriever retriever : retrievers.values()) {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        retrievers.clear();
    }
}
