package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Decodes the frames of the preview's video clips (ImagePage) a little ahead of the playback
 * position into the renderer's frame cache, under SlideshowRenderer.frameKey. readyUntil holds,
 * per page, the last page-local frame that is in the cache (-1 for none).
 */
public final class VideoFramePrefetcher {
    public final ProxyDataSource layout;
    public final List items;
    public final LruBitmapCache frameCache;
    public final Context context;
    public final int frameRate;
    public final int width;
    public final int height;
    public final BitmapRenderer config;
    public final RendererCallback callback;
    public final int[] readyUntil;
    /** Per page, how many of its frames are prefetched: a video clip's length, else none. */
    public final int[] limits;
    public final AtomicInteger position = new AtomicInteger();
    /** Frames decoded since the last prepare. */
    public final AtomicInteger counter = new AtomicInteger();
    public final Set inFlight = Collections.synchronizedSet(new HashSet());
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
    /** Counts prepares; changed and checked under the readyUntil lock. */
    private volatile int generation;
    public Job primaryJob;

    public VideoFramePrefetcher(ProxyDataSource layout, List items, LruBitmapCache frameCache, Context context, int frameRate,
            int width, int height, BitmapRenderer config, RendererCallback callback) {
        this.layout = layout;
        this.items = items;
        this.frameCache = frameCache;
        this.context = context;
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
        this.config = config;
        this.callback = callback;
        this.readyUntil = new int[items.size()];
        Arrays.fill(this.readyUntil, -1);
        this.limits = new int[items.size()];
        for (int i = 0; i < limits.length; i++) {
            Page page = (Page) items.get(i);
            limits[i] = page instanceof ImagePage ? (int) (page.getDuration() * frameRate) : Integer.MAX_VALUE;
        }
    }

    /** The preview's current timeline frame. */
    public void setPosition(int frame) {
        position.set(frame);
    }

    public void cancelPending() {
        Job job = primaryJob;
        if (job != null) {
            job.cancel(null);
        }
        primaryJob = null;
        inFlight.clear();
    }

    /** Forgets what is ready, so the next pass starts again from the playback position. */
    public void prepare() {
        cancelPending();
        synchronized (readyUntil) {
            generation++;
            Arrays.fill(readyUntil, -1);
        }
    }

    /** The last timeline frame up to globalFrame whose picture is ready, or -1. */
    public int getReadyIndex(int globalFrame) {
        for (int i = items.size() - 1; i >= 0; i--) {
            int start = layout.getOffset(i);
            if (start <= globalFrame) {
                return readyUntil[i] < 0 ? -1 : Math.min(globalFrame, start + readyUntil[i]);
            }
        }
        return -1;
    }

    /** Decodes until the job of context ends; sleeps a little when nothing is left to decode. */
    public void runPrefetch(CoroutineContext context) {
        while (JobKt.isActive(context)) {
            if (!prefetchStep()) {
                try {
                    Thread.sleep(30L);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    /**
     * Decodes the next missing frame of the first video clip that plays within two seconds of
     * the position. Returns false when every such frame is ready.
     */
    public boolean prefetchStep() {
        int gen = generation;
        int pos = position.get();
        int lookahead = frameRate * 2;
        for (int i = 0; i < items.size(); i++) {
            Page page = (Page) items.get(i);
            if (!(page instanceof ImagePage)) {
                continue;
            }
            int start = layout.getOffset(i);
            int length = limits[i];
            if (start > pos + lookahead) {
                return false;
            }
            int next = Math.max(readyUntil[i] + 1, Math.max(0, pos - start));
            if (next >= length || start + next > pos + lookahead || !inFlight.add(i)) {
                continue;
            }
            try {
                Bitmap frame = config.decodeFrame(page, next, width, height, frameRate, false);
                synchronized (readyUntil) {
                    // A prepare since this step began has discarded what it would mark.
                    if (gen != generation) {
                        return true;
                    }
                    // A clip that gives no frame is marked ready, so it is not asked again.
                    if (frame == null) {
                        readyUntil[i] = length - 1;
                    } else if (frameCache.put(frame, SlideshowRenderer.frameKey(i, next, page))) {
                        readyUntil[i] = next;
                        counter.incrementAndGet();
                    }
                }
            } finally {
                inFlight.remove(i);
            }
            return true;
        }
        return false;
    }
}
