package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** Frame helpers of the slideshow renderer. */
public final class AudioFrameUtils {
    private AudioFrameUtils() {
    }

    /** Whether page index plays at globalFrame: from its timeline offset for its duration. */
    public static boolean isPageActive(SlideshowRenderer renderer, int index, int globalFrame) {
        Page page = (Page) renderer.pages.get(index);
        int start = renderer.timeline.getOffset(index);
        return globalFrame >= start && globalFrame < start + (int) (page.getDuration() * renderer.frameRate);
    }

    /** The slideshow's pages at globalFrame, with their transitions, on the renderer's size. */
    public static void drawBackground(SlideshowRenderer renderer, Canvas canvas, int globalFrame) {
        FrameVisibility.recycleAndDrawFrames(renderer, canvas, globalFrame);
    }

    /**
     * A page's picture at globalFrame as drawTimeline picks it: a photo from the image cache and a
     * video clip from the frame cache while exporting, else decodeVideoFrame.
     */
    public static Bitmap getFrameBitmap(SlideshowRenderer renderer, int pageIndex, int globalFrame, int width, int height) {
        Page page = (Page) renderer.pages.get(pageIndex);
        if (page instanceof BlankPage && renderer.useCache) {
            return renderer.getCachedFrame(pageIndex, width, height);
        }
        if (page instanceof ImagePage && renderer.useCache) {
            return renderer.getDecodedFrame(pageIndex, globalFrame, width, height);
        }
        return decodeVideoFrame(renderer, pageIndex, globalFrame, width, height);
    }

    /**
     * A page's picture at globalFrame: the prefetched frame when there is one, else decoded now
     * (a video clip at its own time, a photo whole).
     */
    public static Bitmap decodeVideoFrame(SlideshowRenderer renderer, int pageIndex, int globalFrame, int width, int height) {
        Page page = (Page) renderer.pages.get(pageIndex);
        int localFrame = Math.max(0, globalFrame - renderer.timeline.getOffset(pageIndex));
        Bitmap cached = renderer.getBitmapProvider().get(SlideshowRenderer.frameKey(pageIndex, localFrame, page));
        if (cached != null && !cached.isRecycled()) {
            return cached;
        }
        return renderer.getBitmapRenderer().decodeFrame(page, localFrame, width, height, renderer.frameRate, true);
    }
}
