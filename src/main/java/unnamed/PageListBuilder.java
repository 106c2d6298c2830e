/*
 * Runs as a coroutine body: create copies the captured paths, frame rate and renderer into a new
 * instance for each continuation, and invoke starts it at once. invokeSuspend makes one page per
 * path, in order, matching each lowercased extension against SlideshowRenderer.VIDEO_EXTENSIONS.
 */
package unnamed;

import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Builds the renderer's pages from the chosen files: a video (by its extension) becomes an
 * ImagePage with its own length and frame rate, anything else a BlankPage of pageDuration seconds.
 */
public final class PageListBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List paths;
    public final int frameRate;
    public final SlideshowRenderer renderer;

    public PageListBuilder(List paths, int frameRate, SlideshowRenderer renderer, Continuation completion) {
        super(2, completion);
        this.paths = paths;
        this.frameRate = frameRate;
        this.renderer = renderer;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PageListBuilder(paths, frameRate, renderer, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PageListBuilder) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows any failure the coroutine was resumed with before work starts.
        ResultKt.throwOnFailure(result);
        ArrayList<Page> pages = new ArrayList<>();
        for (Object item : paths) {
            // String.valueOf accepts non-string entries and turns null into "null", which has no
            // dot.
            String path = String.valueOf(item);
            int dot = path.lastIndexOf('.');
            // "/a/Clip.MP4" gives "mp4" and a path with no dot gives ""; "/dir.v2/photo" gives
            // "v2/photo".
            String extension = dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
            if (SlideshowRenderer.VIDEO_EXTENSIONS.contains(extension)) {
                pages.add(videoPage(path));
            } else {
                pages.add(new BlankPage(path, renderer.pageDuration));
            }
        }
        return pages;
    }

    private Page videoPage(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String rate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE);
            // The duration is given in milliseconds, so "4500" becomes 4.5 seconds.
            float seconds = duration == null ? renderer.pageDuration : Long.parseLong(duration) / 1000F;
            // The capture rate is a decimal string and is rounded, so "29.97" becomes 30.
            int clipRate = rate == null ? frameRate : Math.round(Float.parseFloat(rate));
            return new ImagePage(path, seconds, clipRate);
        } catch (RuntimeException e) {
            return new BlankPage(path, renderer.pageDuration);
        } finally {
            // Release runs on every path, and its own failure is swallowed so it cannot replace
            // the returned page.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
