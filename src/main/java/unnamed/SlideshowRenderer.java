/*
 * Renders a slideshow of still pages (BlankPage) and video clips (ImagePage) onto a Canvas, one
 * global frame at a time, with a transition per page, two Lottie layers held by PlayerController,
 * text items and a watermark. rebuildTimeline loads the pages and hands them to the
 * ProxyDataSource, whose offsets give each page's first global frame. The transition setters fill
 * transitionPool with one entry per page, then shorten or lengthen durations and recompute those
 * offsets. drawTimeline finds the pages active at a frame and takes their bitmaps from imageCache
 * (still pages), frameLru (clip frames) or frameBitmaps (last kept frame per page). destroy
 * cancels the coroutine scope and recycles every bitmap the class holds.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.exifinterface.media.ExifInterface;

import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Ref;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.data.model.Transition;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Drawing runs on the caller's thread, while scheduleFrame decodes still pages on the IO-backed
 * scope. Within this class imageCache is only touched while holding cacheLock and frameLru only
 * while holding idLock. pendingIndices, activeDecodes and decodingIndices are synchronized sets,
 * so single add or clear calls on them need no extra lock.
 */
public final class SlideshowRenderer {
    public static final Set VIDEO_EXTENSIONS = SetFactory.of(new String[]{"mp4", "m4v", "mkv", "webm", "3gp", "3gpp", "mov", "ts"});
    /**
     * getWatermarkTime compares these as case-sensitive suffixes of the last page's path. A match
     * stops text items from being drawn from that page's start frame onward.
     */
    public static final String[] WATERMARK_FRAME_PATHS = {"/watermark_frame.png", "/watermark_frame_3_4.png", "/watermark_frame_4_3.png",
            "/watermark_frame_9_16.png", "/watermark_frame_16_9.png"};
    /**
     * Built lazily by drawTimeline from a drawable resource at the watermark size in force at that
     * moment. It is not resized when the resolution later changes; only recycling it (config
     * hidden, or destroy) lets a new size take effect.
     */
    public Bitmap watermarkBitmap;
    /**
     * Output size in pixels, written by drawTimeline. Decodes, the back buffer and the prefetcher
     * read it, and a value of zero or less makes ensureBackBuffer and startPrefetch do nothing.
     */
    public int height;
    public int width;
    /**
     * Last global frame passed to drawFrame or drawTimeline; getFrameBitmap reads it to choose
     * which clip frame to return.
     */
    public int currentFrame;
    /**
     * Selects frame sources. True routes still pages through imageCache and clips through
     * frameLru. False sends every page through AudioFrameUtils.decodeVideoFrame in drawTimeline,
     * lets ensureBackBuffer allocate, and lets remapTime substitute prefetched frames.
     */
    public boolean useCache;
    /**
     * Invoked at most once per assignment: the first non-recycled page bitmap that drawTimeline
     * draws calls it and then sets the field to null.
     */
    public Function0 onFirstFrame;
    /**
     * Guards onFirstFrame. rebuildTimeline resets it so a newly assigned callback can fire on the
     * next drawn frame.
     */
    public boolean readyNotified;
    /**
     * Index into transitionPool of the transition that leads into the page drawn most recently:
     * drawTimeline sets it to page index minus one. getTransitionDuration reads it, so its result
     * depends on which page was drawn last, not on an argument.
     */
    public int transitionIndex;
    /**
     * Full-size ARGB_8888 buffer owned by ensureBackBuffer. It is reallocated whenever width or
     * height changes and recycled by releaseBitmaps.
     */
    public Bitmap backBuffer;
    /**
     * releaseBitmaps recycles every element and then drops the array. A null element there would
     * throw.
     */
    public Bitmap[] cachedBitmaps;
    /**
     * Clip-frame prefetcher created by startPrefetch. rebuildTimeline, destroy and startPrefetch
     * each cancel its pending work, fill readyUntil with -1 and cancel its scope before replacing
     * or dropping it.
     */
    public VideoFramePrefetcher previewRenderer;
    /**
     * Holds a RenderNode array in target. On API 31 and above, releaseBitmaps discards each node's
     * display list and drops the holder.
     */
    public TypedDelegate renderNodeHolder;
    /**
     * Incremented by invalidateFrames. scheduleFrame captures the current value and passes it to
     * each ImageDecodeTask at launch; volatile, so a read on an IO thread sees the latest
     * increment.
     */
    public volatile int generation;
    /**
     * When true, page i spans i * pageDuration * frameRate up to that start plus pageDuration and
     * one transition length, in place of timeline offsets. drawTimeline then draws still pages
     * only.
     */
    public boolean fixedDurationMode;
    public Object settings;
    public final Context context;
    public final LazyValue bitmapGenerator;
    public final LazyValue bitmapProvider;
    /**
     * Last good bitmap per page index, used as a fallback when a fresh decode fails. trimLruCache
     * never releases a bitmap that is still stored here.
     */
    public final SparseArray frameBitmaps;
    /**
     * upstream holds the page list, blockSize the frame rate and source the per-page start
     * offsets. After recalculateOffsets, getOffset(i) is page i's first global frame and remaining
     * the total frame count.
     */
    public final ProxyDataSource timeline;
    public final LazyValue playerController;
    public final byte watermarkPadding;
    public final PorterDuffXfermode srcInMode;
    public SparseArray imageBitmaps;
    public final boolean renderEnabled;
    public final ArrayList pages;
    public final ArrayList transitionPool;
    /**
     * Decoded still pages keyed by page index, guarded by cacheLock. evictFramesBefore drops
     * entries more than three pages behind the page being drawn.
     */
    public final SparseArray imageCache;
    public final Object cacheLock;
    /**
     * Page indices whose decode has been launched. add returns false for an index already present,
     * so scheduleFrame starts at most one decode per index until invalidateFrames clears the set.
     */
    public final Set pendingIndices;
    /**
     * Access-ordered map (third constructor argument true), so iteration starts at the least
     * recently read entry; trimLruCache relies on this to evict oldest first. Keys pack page index
     * and source frame into one long.
     */
    public final LinkedHashMap frameLru;
    public final Object idLock;
    /**
     * Jobs cancelled by clearCaches while holding the map's own monitor; the map is then emptied.
     */
    public final Map decodeJobs;
    public final Set activeDecodes;
    /**
     * Upper bound on frameLru entries enforced by trimLruCache.
     */
    public final byte maxLruSize;
    /**
     * Copy of pageMatrix, taken for page 0 on every draw and for later pages only inside their
     * closing transition window.
     */
    public final Matrix currentMatrix;
    /**
     * Scratch matrix reset for each page drawn; still pages get their per-frame transform in it
     * before it goes to drawTransition.
     */
    public final Matrix pageMatrix;
    /**
     * Used for the two overlay bitmaps at the end of drawTimeline. This class only reads it, so a
     * fresh Matrix draws them unscaled at the canvas origin.
     */
    public final Matrix overlayMatrix;
    /**
     * Flag value 2 is Paint.FILTER_BITMAP_FLAG, so scaled bitmaps are filtered. drawTimeline
     * resets the transition paint's alpha to 255 before each transition.
     */
    public Paint transitionPaint;
    public final Paint paint;
    /**
     * Timeline frames per second, 30 by default. rebuildTimeline sets it, and drawTimeline
     * replaces it when a different target rate arrives.
     */
    public int frameRate;
    public final LazyValue shuffleLists;
    /**
     * Seconds each still page lasts before its outgoing transition overlap is added by
     * updateClipWeights.
     */
    public int pageDuration;
    /**
     * Width-to-height ratio of the output. It chooses the watermark art, the crop of the blurred
     * backdrop in decodeImage and the text layout.
     */
    public float aspectRatio;
    /**
     * Checked before and during the per-page drawing loops; when it is false, drawTimeline skips
     * pages but still draws the overlays, text and watermark.
     */
    public boolean running;
    /** Whether the skew transition clears its wedges from the other corners. */
    public boolean skewReversed;
    /** How many bands the blend transitions cut the frame into. */
    public byte channelMask;
    /**
     * drawTimeline rewrites all four watermark sizes on every call from the output resolution. The
     * isNew config uses the portrait pair, otherwise this default pair.
     */
    public short defaultWatermarkWidth;
    public byte defaultWatermarkHeight;
    public WatermarkRemote watermarkConfig;
    public short portraitWatermarkWidth;
    public short portraitWatermarkHeight;
    /**
     * Text overlays drawn across the whole canvas; with the empty default list no text pass runs.
     */
    public List textItems;
    public final LazyValue overlayRendererLazy;
    public final RectF overlayRect;
    public final HashMap frameCache;
    public final HashMap frameCacheMap;
    /**
     * IO dispatcher plus a SupervisorJob, so a failing decode job does not cancel its sibling
     * jobs. destroy cancels the whole scope.
     */
    public final CoroutineScope scope;
    public final Set decodingIndices;
    /**
     * Two slots of bitmap arrays. releaseBitmaps recycles every non-null slot's bitmaps and then
     * nulls both slots.
     */
    public final Bitmap[][] bitmapArray;
    public final LazyValue effectRendererLazy;

    public SlideshowRenderer(Context context, PrefsStore prefs) {
        // getClass works as a null check: a null prefs throws here, and prefs is not kept
        // afterwards.
        prefs.getClass();
        this.context = context;
        // Each LazyValue builds its object on first getValue, so constructing the renderer
        // allocates none of these helpers; the byte tells the shared factory which helper to
        // create.
        this.bitmapGenerator = new LazyValue(new RendererLazyFactory(this, (byte) 0));
        this.bitmapProvider = new LazyValue(new RendererLazyFactory(this, (byte) 1));
        this.frameBitmaps = new SparseArray<>();
        this.timeline = new ProxyDataSource();
        this.playerController = new LazyValue(new RendererLazyFactory(this, (byte) 2));
        this.watermarkPadding = 15;
        this.srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        this.imageBitmaps = new SparseArray<>();
        this.renderEnabled = true;
        this.pages = new ArrayList<>();
        this.transitionPool = new ArrayList<>();
        this.imageCache = new SparseArray<>();
        this.cacheLock = new Object();
        this.pendingIndices = Collections.synchronizedSet(new HashSet<>());
        // Capacity 16 and load factor 0.75 are the HashMap defaults; the true third argument
        // switches the map to access order.
        this.frameLru = new LinkedHashMap<>(16, 0.75F, true);
        this.idLock = new Object();
        this.decodeJobs = new LinkedHashMap();
        this.activeDecodes = Collections.synchronizedSet(new HashSet<>());
        this.maxLruSize = 12;
        this.channelMask = 8;
        this.currentMatrix = new Matrix();
        this.pageMatrix = new Matrix();
        this.overlayMatrix = new Matrix();
        this.transitionPaint = new Paint(2);
        this.paint = new Paint(2);
        this.frameRate = 30;
        this.shuffleLists = new LazyValue(new ConfigProvider((byte) 21));
        this.pageDuration = 2;
        this.aspectRatio = 1.0F;
        this.running = true;
        this.defaultWatermarkWidth = 255;
        this.defaultWatermarkHeight = 74;
        this.watermarkConfig = new WatermarkRemote(true, false);
        this.portraitWatermarkWidth = 205;
        this.portraitWatermarkHeight = 89;
        this.textItems = CollectionsKt.emptyList();
        this.overlayRendererLazy = new LazyValue(new RendererLazyFactory(this, (byte) 3));
        this.overlayRect = new RectF();
        this.frameCache = new HashMap<>();
        this.frameCacheMap = new HashMap<>();
        CoroutineDispatcher dispatcher = DispatcherHolder.ioDispatcher;
        // A supervisor parent keeps sibling coroutines running after one fails. The dispatcher
        // getClass call throws early if the holder was never initialised.
        CompletableJob supervisor = SupervisorKt.SupervisorJob(null);
        dispatcher.getClass();
        this.scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(supervisor));
        this.decodingIndices = Collections.synchronizedSet(new HashSet<>());
        this.bitmapArray = new Bitmap[2][];
        this.effectRendererLazy = new LazyValue(new RendererLazyFactory(this, (byte) 4));
    }

    /**
     * Fills the page list and timeline; setTransition should follow so the transition pool matches
     * the new page count.
     */
    public final void setImages(int frameRate, List pageList) {
        rebuildTimeline(frameRate, pageList);
    }

    /**
     * Uses applyTransitionDirect, which leaves any IMAGE_TRANSIT bitmap cache as it is;
     * applyTransition is the variant that replaces it.
     */
    public final void setTransition(Transition transition) {
        applyTransitionDirect(transition);
    }

    /**
     * Needs width and height already above zero (drawTimeline sets them); before that,
     * startPrefetch leaves previewRenderer null.
     */
    public final void prepare() {
        startPrefetch();
    }

    public final void release() {
        destroy();
    }

    /**
     * Same as rebuildTimeline with a fixed 30 frames per second.
     */
    public static void rebuildTimelineDefault(SlideshowRenderer renderer, List pages) {
        renderer.rebuildTimeline(30, pages);
    }

    /**
     * Clip pages get a distinct key per frame, other pages one key per page. Example: page 2 of a
     * clip at frame 15 gives 2 * 10000 + 1000000 + 15 = 1020015, while a still page at index 2
     * simply gives 2.
     */
    public static int frameKey(int pageIndex, int frame, Page page) {
        page.getClass();
        return page instanceof ImagePage ? pageIndex * 10000 + 1000000 + frame : pageIndex;
    }

    /**
     * Only clip pages can be short: under 1.5 seconds, or fewer source frames (duration times the
     * clip's own frame rate) than the transition needs. Example: a 2-second clip at 24 fps has 48
     * frames, so a 60-frame transition marks it short.
     */
    public static boolean isShortClip(Page page, int transitionFrames) {
        if (page instanceof ImagePage) {
            ImagePage clip = (ImagePage) page;
            float duration = clip.duration;
            if (duration < 1.5F || duration * clip.frameRate < transitionFrames) {
                return true;
            }
        }
        return false;
    }

    /**
     * Follows the suspend convention: returns COROUTINE_SUSPENDED while the loop is suspended,
     * otherwise Unit. The reverse and step loops run the blank-page refill (CacheRefill.kt), the
     * page loop the transition prefetch (PageLoop.kt), on the IO dispatcher.
     */
    public static Object runReverseLoop(SlideshowRenderer renderer, Continuation continuation) {
        Object result = CoroutineBuilders.withContext(DispatcherHolder.ioDispatcher, (Function2) (scope, cont) -> CacheRefillKt.cacheRefill(renderer, (Continuation) cont), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same body as runReverseLoop; COROUTINE_SUSPENDED is passed straight back so the caller's
     * state machine resumes when the refill completes.
     */
    public static Object runStepLoop(SlideshowRenderer renderer, Continuation continuation) {
        Object result = CoroutineBuilders.withContext(DispatcherHolder.ioDispatcher, (Function2) (scope, cont) -> CacheRefillKt.cacheRefill(renderer, (Continuation) cont), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object runPageLoop(Continuation continuation) {
        Object result = CoroutineBuilders.withContext(DispatcherHolder.ioDispatcher, (Function2) (scope, cont) -> PageLoopKt.pageLoop(this, (Continuation) cont), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns null for pages that are not still pages, including indices out of range, because
     * getOrNull yields null there. A hit also queues the next page and evicts pages more than
     * three behind, which gives one page of look-ahead.
     */
    public final Bitmap getCachedFrame(int index, int width, int height) {
        Object page = CollectionsKt.getOrNull(this.pages, index);
        BlankPage blankPage = page instanceof BlankPage ? (BlankPage) page : null;
        if (blankPage != null) {
            Bitmap cached;
            synchronized (this.cacheLock) {
                cached = (Bitmap) this.imageCache.get(index);
            }
            // A recycled bitmap counts as a miss and is decoded again.
            if (cached != null && !cached.isRecycled()) {
                scheduleFrame(index + 1, width, height);
                evictFramesBefore(index);
                return cached;
            }

            // A miss decodes on the calling thread. Any exception is swallowed, so a failed decode
            // returns null and nothing is cached.
            Bitmap decoded = null;
            try {
                decoded = decodeImage(width, height, blankPage.path);
            } catch (Exception e) {
            }

            // Checked again under the lock because a background ImageDecodeTask may have stored
            // this index during the decode. The stored bitmap wins and this thread's copy is
            // recycled, so callers share one bitmap per index.
            if (decoded != null) {
                synchronized (this.cacheLock) {
                    Bitmap existing = (Bitmap) this.imageCache.get(index);
                    if (existing != null && !existing.isRecycled()) {
                        if (existing != decoded && !decoded.isRecycled()) {
                            decoded.recycle();
                        }
                        decoded = existing;
                    } else {
                        this.imageCache.put(index, decoded);
                    }
                }
                scheduleFrame(index + 1, width, height);
                evictFramesBefore(index);
                return decoded;
            }
        }
        return null;
    }

    /**
     * Returns null for pages that are not clips. Otherwise frameLru is checked first, then a fresh
     * decode, then the page's last kept bitmap in frameBitmaps.
     */
    public final Bitmap getDecodedFrame(int pageIndex, int frameIndex, int width, int height) {
        Object page = CollectionsKt.getOrNull(this.pages, pageIndex);
        ImagePage clip = page instanceof ImagePage ? (ImagePage) page : null;
        if (clip != null) {
            // Frame within the clip at timeline rate; the offset is the clip's first global frame.
            int localFrame = frameIndex - this.timeline.getOffset(pageIndex);
            int timelineRate = this.frameRate;
            int clipRate = clip.frameRate;
            // Both rates are raised to at least 1 so the rate ratio stays finite.
            if (timelineRate < 1) {
                timelineRate = 1;
            }
            if (clipRate < 1) {
                clipRate = 1;
            }
            // Converts a timeline frame to a source frame. Example: timeline 30 fps, clip 24 fps,
            // localFrame 45 gives 45 / 30 * 24 = 36.
            int sourceFrame = timelineRate == clipRate ? localFrame : (int) ((float) localFrame / timelineRate * clipRate);
            // page index in the high 32 bits, source frame in the low 32 bits
            long key = ((long) pageIndex << 32) ^ (sourceFrame & 0xffffffffL);
            Bitmap cached;
            synchronized (this.idLock) {
                cached = (Bitmap) this.frameLru.get(key);
            }
            // A hit also records the bitmap as the page's latest in frameBitmaps, which keeps
            // trimLruCache from releasing it.
            if (cached != null && !cached.isRecycled()) {
                this.frameBitmaps.put(pageIndex, cached);
                return cached;
            }

            BitmapRenderer renderer = getBitmapRenderer();
            int rate = this.frameRate;
            renderer.getClass();
            // decodeFrame receives localFrame at the timeline rate together with that rate;
            // sourceFrame is used only for the cache key.
            Bitmap result = renderer.decodeFrame(clip, localFrame, width, height, rate, false);
            // As in getCachedFrame, an entry stored by another thread meanwhile wins, and the
            // duplicate goes back through BitmapRecycler instead of being recycled directly.
            // trimLruCache runs here because it must run while holding idLock.
            if (result != null && !result.isRecycled()) {
                synchronized (this.idLock) {
                    Bitmap existing = (Bitmap) this.frameLru.get(key);
                    if (existing != null && !existing.isRecycled()) {
                        if (existing != result && !result.isRecycled()) {
                            BitmapRecycler.INSTANCE.release(result);
                        }
                        result = existing;
                    } else {
                        this.frameLru.put(key, result);
                        trimLruCache();
                    }
                }
                this.frameBitmaps.put(pageIndex, result);
                return result;
            }

            // When decoding yields nothing, the last bitmap kept for this page is shown again, so
            // playback holds a frame instead of going blank.
            Bitmap fallback = (Bitmap) this.frameBitmaps.get(pageIndex);
            if (fallback != null && !fallback.isRecycled()) {
                return fallback;
            }
        }
        return null;
    }

    /**
     * getClass throws on a null listener. The canvas is cleared to opaque black (0xFF000000), then
     * the background is drawn, then the secondary and primary Lottie layers, so the primary layer
     * ends up on top.
     */
    public final void drawFrame(Canvas canvas, int globalFrame, EditActivity listener) {
        listener.getClass();
        this.currentFrame = globalFrame;
        canvas.drawColor(-16777216);
        long backgroundStart = System.nanoTime();
        AudioFrameUtils.drawBackground(this, canvas, globalFrame);
        float backgroundMs = (System.nanoTime() - backgroundStart) / 1E06F;
        long overlayStart = System.nanoTime();
        long secondaryStart = System.nanoTime();
        getFrameRenderer().drawSecondaryFrame(canvas, globalFrame, this.width, this.height);
        float secondaryMs = (System.nanoTime() - secondaryStart) / 1E06F;
        long primaryStart = System.nanoTime();
        getFrameRenderer().drawPrimaryFrame(canvas, globalFrame, this.width, this.height);
        float primaryMs = (System.nanoTime() - primaryStart) / 1E06F;
        float overlayMs = (System.nanoTime() - overlayStart) / 1E06F;
        if (backgroundMs + overlayMs > 8.0F) {
            String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(backgroundMs)}, 1));
            String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(overlayMs)}, 1));
            String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(primaryMs)}, 1));
            String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(secondaryMs)}, 1));
            String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(0.0F)}, 1));
        }
    }

    /**
     * The scope is cancelled first so background decodes stop before the caches they fill are
     * emptied. invalidateFrames also bumps generation, so any decode already past cancellation can
     * see its result is stale.
     */
    public final void destroy() {
        CoroutineScopeKt.cancel(this.scope, null);
        this.decodingIndices.clear();
        this.fixedDurationMode = false;
        invalidateFrames();
        clearCaches();
        VideoFramePrefetcher prefetcher = this.previewRenderer;
        if (prefetcher != null) {
            prefetcher.cancelPending();
            Arrays.fill(prefetcher.readyUntil, -1);
            CoroutineScopeKt.cancel(prefetcher.scope, null);
        }
        this.previewRenderer = null;
        getBitmapRenderer().release();
        Bitmap watermark = this.watermarkBitmap;
        if (watermark != null) {
            watermark.recycle();
        }
        this.watermarkBitmap = null;
        releaseBitmaps();
        this.pages.clear();
        this.transitionPool.clear();
        TransitionEffects.replaceBitmapCache(this, null);
        getFrameRenderer().resetPrimary();
        getFrameRenderer().resetSecondary();
        getBitmapProvider().clear();
        // Bitmaps still marked in use are moved onto the recycle queue under BitmapRecycler's
        // monitor; drawTimeline later polls that queue and recycles them on the drawing thread.
        synchronized (BitmapRecycler.INSTANCE) {
            ConcurrentLinkedQueue toRecycle = BitmapRecycler.toRecycle;
            ConcurrentLinkedQueue inUse = BitmapRecycler.inUse;
            toRecycle.addAll(inUse);
            inUse.clear();
        }
    }

    /**
     * Draws one output frame: pages active at globalFrame with their transitions, then the two
     * overlay bitmaps and Lottie layers, then text and watermark. A targetFrameRate different from
     * frameRate rebuilds timing before anything is drawn.
     */
    public final void drawTimeline(Canvas canvas, int globalFrame, int width, int height, Bitmap currentPageBitmap, Bitmap nextPageBitmap, int targetFrameRate) {
        int currentRate = this.frameRate;
        ArrayList pages = this.pages;
        ProxyDataSource timeline = this.timeline;
        // A new rate changes every page's length in frames, so offsets are recomputed with the new
        // block size, the bitmap provider is emptied, and both Lottie layers get the new total
        // frame count as their end frame.
        if (currentRate != targetFrameRate) {
            this.frameRate = targetFrameRate;
            RendererCallback callback = new RendererCallback(this, (byte) 2);
            timeline.upstream = pages;
            timeline.blockSize = targetFrameRate;
            timeline.iconData = callback;
            timeline.recalculateOffsets();
            getBitmapProvider().clear();
            PlayerController frameRenderer = getFrameRenderer();
            int totalFrames = timeline.remaining;
            TimingState composition = frameRenderer.composition;
            if (composition != null) {
                composition.endFrame = totalFrames;
            }
            OverlayState overlay = frameRenderer.timeline;
            if (overlay != null) {
                overlay.endFrame = totalFrames;
            }
        }
        this.currentFrame = globalFrame;
        this.width = width;
        this.height = height;
        // watermark size depends on the output resolution
        if (width != 480 && height != 480) {
            if (width != 1080 && height != 1080) {
                this.portraitWatermarkWidth = 205;
                this.portraitWatermarkHeight = 89;
                this.defaultWatermarkWidth = 255;
                this.defaultWatermarkHeight = 74;
            } else {
                this.portraitWatermarkWidth = 307;
                this.portraitWatermarkHeight = 133;
                this.defaultWatermarkWidth = 382;
                this.defaultWatermarkHeight = 111;
            }
        } else {
            this.portraitWatermarkWidth = 136;
            this.portraitWatermarkHeight = 59;
            this.defaultWatermarkWidth = 170;
            this.defaultWatermarkHeight = 49;
        }

        canvas.drawColor(-16777216);
        boolean fixedMode = this.fixedDurationMode;
        Matrix currentMatrix = this.currentMatrix;
        Matrix pageMatrix = this.pageMatrix;
        ArrayList transitions = this.transitionPool;
        if (!fixedMode) {
            // Each pass polls one queued bitmap and recycles it. Only when the queue is empty does
            // the page drawing run, after which the loop exits, so pending recycles always finish
            // before pages are fetched.
            recycleLoop:
            while (true) {
                Bitmap queued = BitmapRecycler.toRecycle.poll();
                if (queued == null) {
                    if (this.running && !pages.isEmpty()) {
                        System.currentTimeMillis();
                        // Searches the start offsets from the end for the last one at or before
                        // globalFrame. Example: offsets [0, 75, 150] and frame 90 give index 1; an
                        // empty page list leaves index 0.
                        ArrayList offsets = (ArrayList) timeline.source;
                        int startIndex;
                        found:
                        {
                            if (!((List) timeline.upstream).isEmpty()) {
                                for (startIndex = offsets.size() - 1; -1 < startIndex; startIndex--) {
                                    if (globalFrame >= ((Number) offsets.get(startIndex)).intValue()) {
                                        break found;
                                    }
                                }
                            }
                            startIndex = 0;
                        }
                        // Clamped to a real page index in case offsets and pages differ in length.
                        int last = kotlin.ranges.RangesKt.coerceIn(startIndex, 0, CollectionsKt.getLastIndex(pages));
                        int first;
                        // Widens the range backward while earlier pages are still active, which
                        // covers an incoming transition overlapping the previous page.
                        for (first = last; first > 0 && AudioFrameUtils.isPageActive(this, first - 1, globalFrame); first--) {
                        }
                        int next;
                        // Widens forward the same way, so every page visible at this frame lies in
                        // first..last.
                        for (; last < pages.size() - 1; last = next) {
                            next = last + 1;
                            if (!AudioFrameUtils.isPageActive(this, next, globalFrame)) {
                                break;
                            }
                        }
                        // Pages are drawn in index order, so a later page lands on top of an
                        // earlier one during an overlap. A cleared running flag leaves the whole
                        // recycle loop at once and goes straight to the overlays.
                        if (first <= last) {
                            while (true) {
                                if (!this.running) {
                                    break recycleLoop;
                                }
                                if (AudioFrameUtils.isPageActive(this, first, globalFrame)) {
                                    long startMillis = System.currentTimeMillis();
                                    Page page = (Page) pages.get(first);
                                    boolean isBlank = page instanceof BlankPage;
                                    Bitmap frame;
                                    // The source depends on the page type and useCache. BlankPage
                                    // with cache uses getCachedFrame. ImagePage with cache uses
                                    // getDecodedFrame. Everything else is decoded through
                                    // AudioFrameUtils.
                                    if (isBlank && this.useCache) {
                                        frame = getCachedFrame(first, this.width, this.height);
                                    } else if (page instanceof ImagePage && this.useCache) {
                                        frame = getDecodedFrame(first, globalFrame, this.width, this.height);
                                    } else {
                                        frame = AudioFrameUtils.decodeVideoFrame(this, first, globalFrame, this.width, this.height);
                                    }
                                    System.currentTimeMillis();
                                    if (frame != null && !frame.isRecycled()) {
                                        if (!this.readyNotified) {
                                            this.readyNotified = true;
                                            Function0 callback = this.onFirstFrame;
                                            if (callback != null) {
                                                callback.invoke();
                                            }
                                            this.onFirstFrame = null;
                                        }
                                        // Without the cache, still-page frames are offered to
                                        // cacheFrame, which keeps one near the page's end as a
                                        // fallback.
                                        if (isBlank && !this.useCache) {
                                            cacheFrame(frame, first, globalFrame);
                                        }
                                        pageMatrix.reset();
                                        // Still pages get a per-frame transform from
                                        // scaleMatrixForPage; clip frames are drawn with the reset
                                        // identity matrix.
                                        if (!(page instanceof ImagePage)) {
                                            TransitionEffects.scaleMatrixForPage(this, pageMatrix, frame, first, globalFrame, this.width, this.height, this.pageDuration);
                                        }
                                        // Page 0 always copies its matrix. Other pages copy only
                                        // inside the closing window. Example: offset 60, duration
                                        // 2.5 s at 30 fps gives pageEnd 135; a 0.5-second
                                        // transition gives the window 120 to 135.
                                        // getTransitionDuration here still reads the
                                        // transitionIndex left by the previous page.
                                        if (first != 0) {
                                            float duration = page.getDuration();
                                            int pageEnd = (int) ((float) timeline.getOffset(first) + (int) (duration * this.frameRate));
                                            if (globalFrame >= pageEnd - (int) (getTransitionDuration() * this.frameRate) && globalFrame <= pageEnd) {
                                                currentMatrix.set(pageMatrix);
                                            }
                                        } else {
                                            currentMatrix.set(pageMatrix);
                                        }
                                        // The transition entering page i sits at pool index i - 1.
                                        // Page 0 keeps whatever index was set before.
                                        if (first > 0) {
                                            this.transitionIndex = first - 1;
                                        }
                                        int transitionCount = transitions.size();
                                        // The page bitmap reaches the canvas only through
                                        // drawTransition. With an empty pool, an index past its
                                        // end or a null entry, this page draws nothing.
                                        if (transitionCount > 0) {
                                            int index = this.transitionIndex;
                                            if (index < transitionCount) {
                                                Transition transition = (Transition) transitions.get(index);
                                                if (transition != null) {
                                                    this.transitionPaint.setAlpha(255);
                                                    System.currentTimeMillis();
                                                    TransitionEffects.drawTransition(this, transition.getType(), canvas, pageMatrix, frame, first, globalFrame);
                                                    System.currentTimeMillis();
                                                    long elapsed = System.currentTimeMillis() - startMillis;
                                                    boolean visible = TransitionEffects.isPageVisible(this, first, globalFrame);
                                                    transition.getType();
                                                    if (elapsed > 50L || visible) {
                                                        transition.getName();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (first == last) {
                                    break;
                                }
                                first++;
                            }
                        }
                        System.currentTimeMillis();
                    }
                    break;
                }
                if (!queued.isRecycled()) {
                    queued.recycle();
                }
            }
        } else if (this.running && !pages.isEmpty()) {
            int size = pages.size();
            for (int index = 0; index < size && this.running; index++) {
                int start;
                if (index <= 0) {
                    start = 0;
                } else {
                    start = this.pageDuration * index * this.frameRate;
                }
                float startFrame = start;
                float duration = this.pageDuration;
                int end = (int) ((getTransitionDuration() + duration) * this.frameRate + startFrame);
                if (globalFrame >= start && globalFrame <= end) {
                    Object page = pages.get(index);
                    // Only still pages are drawn in this mode, and they always come from
                    // getCachedFrame whatever useCache says.
                    if ((page instanceof BlankPage ? (BlankPage) page : null) != null) {
                        Bitmap frame = getCachedFrame(index, this.width, this.height);
                        if (frame != null && !frame.isRecycled()) {
                            if (!this.readyNotified) {
                                this.readyNotified = true;
                                Function0 callback = this.onFirstFrame;
                                if (callback != null) {
                                    callback.invoke();
                                }
                                this.onFirstFrame = null;
                            }
                            pageMatrix.reset();
                            TransitionEffects.scaleMatrixForPage(this, pageMatrix, frame, index, globalFrame, this.width, this.height, this.pageDuration);
                            // The end window is computed the same way as the page window above, so
                            // the matrix copy happens in the last transition-length of frames
                            // before the end.
                            if (index != 0) {
                                int pageStart;
                                if (index <= 0) {
                                    pageStart = 0;
                                } else {
                                    int seconds = this.pageDuration * index;
                                    pageStart = this.frameRate * seconds;
                                }
                                float pageStartFrame = pageStart;
                                float pageDurationSeconds = this.pageDuration;
                                int pageEnd = (int) ((getTransitionDuration() + pageDurationSeconds) * this.frameRate + pageStartFrame);
                                if (globalFrame >= pageEnd - (int) (getTransitionDuration() * this.frameRate) && globalFrame <= pageEnd) {
                                    currentMatrix.set(pageMatrix);
                                }
                            } else {
                                currentMatrix.set(pageMatrix);
                            }
                            if (index > 0) {
                                this.transitionIndex = index - 1;
                            }
                            int transitionCount = transitions.size();
                            if (transitionCount > 0) {
                                int current = this.transitionIndex;
                                if (current < transitionCount) {
                                    Transition transition = (Transition) transitions.get(current);
                                    if (transition != null) {
                                        this.transitionPaint.setAlpha(255);
                                        TransitionEffects.drawTransition(this, transition.getType(), canvas, pageMatrix, frame, index, globalFrame);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Draw order is next-page bitmap, secondary layer, current-page bitmap, primary layer, so
        // the current page and the primary layer end up above the others.
        Matrix overlayMatrix = this.overlayMatrix;
        Paint paint = this.paint;
        if (nextPageBitmap != null && !nextPageBitmap.isRecycled()) {
            canvas.drawBitmap(nextPageBitmap, overlayMatrix, paint);
        }
        if (getFrameRenderer().secondaryReady) {
            getFrameRenderer().drawSecondaryFrame(canvas, globalFrame, width, height);
        }
        if (currentPageBitmap != null && !currentPageBitmap.isRecycled()) {
            canvas.drawBitmap(currentPageBitmap, overlayMatrix, paint);
        }
        if (getFrameRenderer().primaryReady) {
            getFrameRenderer().drawPrimaryFrame(canvas, globalFrame, width, height);
        }
        // Text stops at the start of a trailing watermark-frame page; without one getWatermarkTime
        // returns Integer.MAX_VALUE and text shows on every frame.
        if (!((Collection) this.textItems).isEmpty() && globalFrame < getWatermarkTime()) {
            float canvasWidth = canvas.getWidth();
            float canvasHeight = canvas.getHeight();
            RectF rect = this.overlayRect;
            rect.set(0.0F, 0.0F, canvasWidth, canvasHeight);
            ((TextRenderer) this.overlayRendererLazy.getValue()).drawItems(canvas, this.textItems, rect, this.aspectRatio);
        }

        WatermarkRemote config = this.watermarkConfig;
        // The watermark shows when either isOld or isNew is set.
        int visible = !config.isOld && !config.isNew ? 0 : 1;
        Bitmap watermark = this.watermarkBitmap;
        if (visible != 0) {
            // Built once and reused. The isNew art has a 9:16 variant chosen by exact float
            // comparison with 0.5625 or 1.7777778; any other ratio gets the standard isNew art.
            if (watermark == null) {
                boolean isNew = config.isNew;
                int resId;
                if (isNew) {
                    float ratio = this.aspectRatio;
                    resId = ratio == 0.5625F || ratio == 1.7777778F
                            ? R.drawable.img_water_mark_render_new_9_16
                            : R.drawable.img_water_mark_render_new;
                } else {
                    resId = R.drawable.img_water_mark_render;
                }
                short scaledWidth = isNew ? this.portraitWatermarkWidth : this.defaultWatermarkWidth;
                short scaledHeight = isNew ? this.portraitWatermarkHeight : (short) this.defaultWatermarkHeight;
                Bitmap source = BitmapFactory.decodeResource(this.context.getResources(), resId);
                Bitmap scaled = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true);
                this.watermarkBitmap = scaled;
                // The unscaled resource is recycled at once; only the scaled copy is kept.
                source.recycle();
            }
            Bitmap current = this.watermarkBitmap;
            if (current != null && !current.isRecycled()) {
                // Placed 15 pixels in from the left and bottom edges.
                canvas.drawBitmap(current, 15.0F, canvas.getHeight() - current.getHeight() - 15, paint);
            }
            return;
        }
        // A hidden watermark frees its bitmap, so showing it again rebuilds it at the current
        // sizes.
        if (watermark != null) {
            watermark.recycle();
        }
        this.watermarkBitmap = null;
    }

    /**
     * Queues a background decode for a still page that is neither cached nor pending. Out-of-range
     * indices and clip pages are ignored. generation is captured now so the task carries the value
     * in force at launch.
     */
    public final void scheduleFrame(int pageIndex, int width, int height) {
        Object page = CollectionsKt.getOrNull(this.pages, pageIndex);
        BlankPage blankPage = page instanceof BlankPage ? (BlankPage) page : null;
        if (blankPage != null) {
            Bitmap existing;
            synchronized (this.cacheLock) {
                existing = (Bitmap) this.imageCache.get(pageIndex);
            }
            if ((existing == null || existing.isRecycled()) && this.pendingIndices.add(pageIndex)) {
                int currentGeneration = this.generation;
                CoroutineBuilders.launch(this.scope, null, new ImageDecodeTask(this, blankPage, width, height, currentGeneration, pageIndex, null, (byte) 1), 3);
            }
        }
    }

    /**
     * Teardown order matters: the old prefetcher is stopped before pages are cleared, because it
     * was built from a snapshot of those pages. transitionPool is left as it is, so transitions
     * must be set again for the new pages.
     */
    public final void rebuildTimeline(int frameRate, List pageList) {
        pageList.getClass();
        System.currentTimeMillis();
        VideoFramePrefetcher prefetcher = this.previewRenderer;
        if (prefetcher != null) {
            prefetcher.cancelPending();
            Arrays.fill(prefetcher.readyUntil, -1);
            CoroutineScopeKt.cancel(prefetcher.scope, null);
        }
        this.previewRenderer = null;
        ArrayList pages = this.pages;
        pages.clear();
        getBitmapProvider().clear();
        this.readyNotified = false;
        this.frameRate = frameRate;
        // runBlocking blocks the calling thread until PageListBuilder finishes on the IO
        // dispatcher, so pages is complete before offsets are computed.
        pages.addAll((Collection) (List) BlockingRunner.runBlocking(DispatcherHolder.ioDispatcher, new PageListBuilder(pageList, frameRate, this, null)));
        System.currentTimeMillis();
        pageList.size();
        RendererCallback callback = new RendererCallback(this, (byte) 3);
        ProxyDataSource timeline = this.timeline;
        timeline.upstream = pages;
        timeline.blockSize = frameRate;
        timeline.iconData = callback;
        // startPrefetch is not called here; previewRenderer stays null until prepare runs.
        timeline.recalculateOffsets();
        PlayerController frameRenderer = getFrameRenderer();
        int totalFrames = timeline.remaining;
        TimingState composition = frameRenderer.composition;
        if (composition != null) {
            composition.endFrame = totalFrames;
        }
        OverlayState overlay = frameRenderer.timeline;
        if (overlay != null) {
            overlay.endFrame = totalFrames;
        }
    }

    /**
     * Loads the file into PlayerController's secondary slot after releasePrimary. A null or empty
     * path, or a file that does not exist, resets the secondary layer instead.
     */
    public final void loadPrimaryMedia(String path) {
        if (path != null && path.length() != 0) {
            File file = new File(path);
            if (file.exists()) {
                PlayerController renderer = getFrameRenderer();
                int totalFrames = this.timeline.remaining;
                renderer.releasePrimary();
                // The incremented secondaryLoops value and the path form a token for this load.
                // The catch block clears the ready state only if no newer load has replaced this
                // one.
                int loadId = renderer.secondaryLoops + 1;
                renderer.secondaryLoops = loadId;
                String absolutePath = file.getAbsolutePath();
                renderer.secondaryKey = absolutePath;
                renderer.secondaryReady = true;
                renderer.timeline = null;
                renderer.secondaryAsset = null;
                LottieDrawable drawable = renderer.secondaryDrawable;
                if (drawable != null) {
                    drawable.stop();
                }
                try {
                    LottieTask task = PlayerController.loadCache(file);
                    // The two refs are filled only after both listeners are constructed, so each
                    // listener is handed references through which it can reach the other. The
                    // uninitialized checks throw only if a ref is still empty.
                    Ref.ObjectRef successRef = new Ref.ObjectRef();
                    Ref.ObjectRef failureRef = new Ref.ObjectRef();
                    successRef.element = new MediaLoadSuccessListener(renderer, task, successRef, failureRef, loadId, absolutePath, totalFrames, (byte) 0);
                    MediaLoadFailureListener failureListener = new MediaLoadFailureListener(renderer, task, successRef, failureRef, loadId, absolutePath, (byte) 0);
                    failureRef.element = failureListener;
                    renderer.secondaryCache = task;
                    Object success = successRef.element;
                    if (success == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("successListener");
                        throw null;
                    }
                    renderer.secondaryHandle = (LottieListener) success;
                    renderer.secondaryFailureHandle = failureListener;
                    task.addListener((LottieListener) success);
                    Object failure = failureRef.element;
                    if (failure == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("failureListener");
                        throw null;
                    }
                    task.addFailureListener((LottieListener) failure);
                    return;
                } catch (Exception e) {
                    if (loadId == renderer.secondaryLoops && Intrinsics.areEqual(renderer.secondaryKey, absolutePath)) {
                        renderer.secondaryReady = false;
                        renderer.timeline = null;
                    }
                    Log.getStackTraceString(e);
                    return;
                }
            }
            getFrameRenderer().resetSecondary();
            return;
        }
        getFrameRenderer().resetSecondary();
    }

    /**
     * Mirror of loadPrimaryMedia that fills the primary slot after releaseSecondary. path.length()
     * is called directly, so a null path throws here instead of resetting.
     */
    public final void loadSecondaryMedia(String path) {
        if (path.length() == 0) {
            getFrameRenderer().resetPrimary();
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            PlayerController renderer = getFrameRenderer();
            int totalFrames = this.timeline.remaining;
            renderer.releaseSecondary();
            int loadId = renderer.primaryLoops + 1;
            renderer.primaryLoops = loadId;
            String absolutePath = file.getAbsolutePath();
            renderer.primaryKey = absolutePath;
            renderer.primaryReady = true;
            renderer.composition = null;
            renderer.primaryAsset = null;
            LottieDrawable drawable = renderer.primaryDrawable;
            if (drawable != null) {
                drawable.stop();
            }
            try {
                LottieTask task = PlayerController.loadCache(file);
                Ref.ObjectRef successRef = new Ref.ObjectRef();
                Ref.ObjectRef failureRef = new Ref.ObjectRef();
                successRef.element = new MediaLoadSuccessListener(renderer, task, successRef, failureRef, loadId, absolutePath, totalFrames, (byte) 1);
                MediaLoadFailureListener failureListener = new MediaLoadFailureListener(renderer, task, successRef, failureRef, loadId, absolutePath, (byte) 1);
                failureRef.element = failureListener;
                renderer.primaryCache = task;
                Object success = successRef.element;
                if (success == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("successListener");
                    throw null;
                }
                renderer.primaryHandle = (LottieListener) success;
                renderer.primaryFailureHandle = failureListener;
                task.addListener((LottieListener) success);
                Object failure = failureRef.element;
                if (failure == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("failureListener");
                    throw null;
                }
                task.addFailureListener((LottieListener) failure);
                return;
            } catch (Exception e) {
                if (loadId == renderer.primaryLoops && Intrinsics.areEqual(renderer.primaryKey, absolutePath)) {
                    renderer.primaryReady = false;
                    renderer.composition = null;
                }
                Log.getStackTraceString(e);
                return;
            }
        }
        getFrameRenderer().resetPrimary();
    }

    /**
     * Rebuilds the transition pool with one entry per page, then repairs overlaps and recomputes
     * timing. It clears the IMAGE_TRANSIT bitmap cache first and installs imageBitmaps only for
     * that type.
     */
    public final void applyTransition(Transition transition, SparseArray imageBitmaps) {
        transition.getClass();
        ArrayList transitions = this.transitionPool;
        transitions.clear();
        TransitionEffects.replaceBitmapCache(this, null);
        int size = this.pages.size();
        String type = transition.getType();
        int hashCode = type.hashCode();
        int i = 0;
        assigned:
        {
            // A Java string switch: the hash selects a case and equals confirms it. A type whose
            // hash matches but whose text differs breaks out to the loop below and repeats the
            // given transition.
            switch (hashCode) {
                case -1884956477:
                    if (type.equals("RANDOM")) {
                        // RANDOM draws 50 transitions once and appendShuffled repeats them
                        // cyclically, so pages past 50 reuse earlier picks.
                        appendShuffled(size, pickRandomTransitions());
                        break assigned;
                    }
                    break;
                case 1349414575:
                    if (type.equals("IMAGE_TRANSIT")) {
                        TransitionEffects.replaceBitmapCache(this, imageBitmaps);
                        for (; i < size; i++) {
                            transitions.add(transition);
                        }
                        break assigned;
                    }
                    break;
                case 1432849483:
                    if (type.equals("SHUFFLE_1")) {
                        appendShuffled(size, getShuffleList1());
                        break assigned;
                    }
                    break;
                case 1432849484:
                    if (type.equals("SHUFFLE_2")) {
                        appendShuffled(size, getShuffleList2());
                        break assigned;
                    }
                    break;
                case 1432849485:
                    if (type.equals("SHUFFLE_3")) {
                        appendShuffled(size, (List) ((OverlayFragment) this.shuffleLists.getValue()).shuffle3.getValue());
                        break assigned;
                    }
                    break;
                case 1432849486:
                    if (type.equals("SHUFFLE_4")) {
                        appendShuffled(size, (List) ((OverlayFragment) this.shuffleLists.getValue()).shuffle4.getValue());
                        break assigned;
                    }
                    break;
                default:
                    break;
            }
            // Fallback for every other type: each page gets the same transition.
            for (; i < size; i++) {
                transitions.add(transition);
            }
        }

        // Order matters: fixTransitionOverlap edits the pool, updateClipWeights reads the pool to
        // set still-page durations, and recalculateOffsets reads those durations.
        fixTransitionOverlap();
        updateClipWeights();
        ProxyDataSource timeline = this.timeline;
        timeline.recalculateOffsets();
        PlayerController frameRenderer = getFrameRenderer();
        int totalFrames = timeline.remaining;
        TimingState composition = frameRenderer.composition;
        if (composition != null) {
            composition.endFrame = totalFrames;
        }
        OverlayState overlay = frameRenderer.timeline;
        if (overlay != null) {
            overlay.endFrame = totalFrames;
        }
    }

    /**
     * Example in fixed mode with pageDuration 2 at 30 fps: page 3 starts at 180. Otherwise the
     * timeline offset is used.
     */
    public final int getClipStart(int pageIndex) {
        if (this.fixedDurationMode) {
            if (pageIndex <= 0) {
                return 0;
            }
            return pageIndex * this.pageDuration * this.frameRate;
        }
        return this.timeline.getOffset(pageIndex);
    }

    /**
     * In fixed mode one transition length (from getTransitionDuration) is added. In timeline mode
     * the end is offset plus duration times blockSize, with no extra term, because
     * updateClipWeights already folded the overlap into still-page durations. An index outside the
     * page list returns 0.
     */
    public final int getClipEnd(int pageIndex) {
        if (this.fixedDurationMode) {
            float start = pageIndex > 0 ? pageIndex * this.pageDuration * this.frameRate : 0;
            float duration = this.pageDuration;
            return (int) ((getTransitionDuration() + duration) * this.frameRate + start);
        }
        getTransitionDuration();
        ProxyDataSource timeline = this.timeline;
        if (pageIndex >= 0) {
            if (pageIndex < ((List) timeline.upstream).size()) {
                int length = (int) (((Page) ((List) timeline.upstream).get(pageIndex)).getDuration() * timeline.blockSize);
                return timeline.getOffset(pageIndex) + length;
            }
        }
        return 0;
    }

    /**
     * Example: drawing page 5 gives threshold 2, so cached pages 0 and 1 are recycled and pages 2
     * to 4 stay. The reverse loop keeps indices valid while removeAt shifts later entries.
     */
    public final void evictFramesBefore(int pageIndex) {
        int threshold = pageIndex - 3;
        synchronized (this.cacheLock) {
            for (int i = this.imageCache.size() - 1; -1 < i; i--) {
                if (this.imageCache.keyAt(i) < threshold) {
                    Bitmap bitmap = (Bitmap) this.imageCache.valueAt(i);
                    this.imageCache.removeAt(i);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
            }
        }
    }

    /**
     * Must be called while holding idLock. Evicts least recently used entries until at most
     * maxLruSize remain; an evicted bitmap still referenced by frameBitmaps leaves the map but is
     * not released.
     */
    public final void trimLruCache() {
        LinkedHashMap lru = this.frameLru;
        Iterator iterator = lru.entrySet().iterator();

        evict:
        while (lru.size() > this.maxLruSize && iterator.hasNext()) {
            Object entry = iterator.next();
            entry.getClass();
            Object value = ((Map.Entry) entry).getValue();
            value.getClass();
            Bitmap bitmap = (Bitmap) value;
            iterator.remove();
            SparseArray frames = this.frameBitmaps;
            int size = frames.size();
            // still shown as a page's last frame: drop from the LRU but keep it alive
            for (int i = 0; i < size; i++) {
                if (frames.valueAt(i) == bitmap) {
                    continue evict;
                }
            }
            if (!bitmap.isRecycled()) {
                BitmapRecycler.INSTANCE.release(bitmap);
            }
        }
    }

    /**
     * Keeps a still-page frame only from one transition length plus half a second before the page
     * end. Example: offset 0, duration 2.5 s at 30 fps gives pageEnd 75; a 0.5-second transition
     * makes the cutoff 75 - 15 - 15 = 45. The first non-recycled frame stored wins.
     */
    public final void cacheFrame(Bitmap bitmap, int index, int globalFrame) {
        Page page = (Page) CollectionsKt.getOrNull(this.pages, index);
        if (page != null && !(page instanceof ImagePage)) {
            int pageEnd = this.timeline.getOffset(index) + (int) (page.getDuration() * this.frameRate);
            float transitionDuration = getTransitionDuration();
            int rate = this.frameRate;
            if (globalFrame >= pageEnd - (int) (transitionDuration * rate) - rate / 2) {
                SparseArray frames = this.frameBitmaps;
                Bitmap existing = (Bitmap) frames.get(index);
                if (existing == null || existing.isRecycled()) {
                    frames.put(index, bitmap);
                }
            }
        }
    }

    /**
     * Builds the pool like applyTransition but does not touch the IMAGE_TRANSIT bitmap cache. Any
     * pattern list that is empty while pages exist throws ArithmeticException from the modulo.
     */
    public final void applyTransitionDirect(Transition transition) {
        transition.getClass();
        ArrayList transitions = this.transitionPool;
        transitions.clear();
        int shuffle1Size = getShuffleList1().size();
        int shuffle2Size = getShuffleList2().size();
        LazyValue lists = this.shuffleLists;
        int shuffle3Size = ((List) ((OverlayFragment) lists.getValue()).shuffle3.getValue()).size();
        int shuffle4Size = ((List) ((OverlayFragment) lists.getValue()).shuffle4.getValue()).size();
        int randomSize = pickRandomTransitions().size();
        int pageCount = this.pages.size();
        int index = 0;

        // Shuffle types cycle through their list by i modulo its size. Example: a 4-entry list
        // gives page 5 entry 1. The type string is compared again on every iteration.
        for (int i = 0; i < pageCount; i++) {
            if (Intrinsics.areEqual(transition.getType(), "SHUFFLE_1")) {
                if (i < shuffle1Size) {
                    transitions.add(getShuffleList1().get(i));
                } else {
                    transitions.add(getShuffleList1().get(i % shuffle1Size));
                }
            } else if (Intrinsics.areEqual(transition.getType(), "SHUFFLE_2")) {
                if (i < shuffle2Size) {
                    transitions.add(getShuffleList2().get(i));
                } else {
                    transitions.add(getShuffleList2().get(i % shuffle2Size));
                }
            } else if (Intrinsics.areEqual(transition.getType(), "SHUFFLE_3")) {
                transitions.add(((List) ((OverlayFragment) lists.getValue()).shuffle3.getValue()).get(i % shuffle3Size));
            } else if (Intrinsics.areEqual(transition.getType(), "SHUFFLE_4")) {
                transitions.add(((List) ((OverlayFragment) lists.getValue()).shuffle4.getValue()).get(i % shuffle4Size));
            } else if (Intrinsics.areEqual(transition.getType(), "RANDOM")) {
                // pickRandomTransitions runs anew on each iteration, so every page gets an entry
                // from a fresh random draw rather than from one shared list.
                if (i < randomSize) {
                    transitions.add(pickRandomTransitions().get(i));
                } else {
                    transitions.add(pickRandomTransitions().get(i % randomSize));
                }
            } else {
                transitions.add(transition);
            }
        }

        // Same ordering as in applyTransition: overlap repair, then durations, then offsets and
        // the Lottie end frames.
        fixTransitionOverlap();
        updateClipWeights();
        ProxyDataSource timeline = this.timeline;
        timeline.recalculateOffsets();
        PlayerController frameRenderer = getFrameRenderer();
        int totalFrames = timeline.remaining;
        TimingState composition = frameRenderer.composition;
        if (composition != null) {
            composition.endFrame = totalFrames;
        }
        OverlayState overlay = frameRenderer.timeline;
        if (overlay != null) {
            overlay.endFrame = totalFrames;
        }

        ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(transitions, 10));
        for (Object item : transitions) {
            int nextIndex = index + 1;
            String type = null;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Transition entry = (Transition) item;
            if (entry != null) {
                type = entry.getType();
            }
            labels.add("[" + index + "]" + type);
            index = nextIndex;
        }
        CollectionsKt.joinToString(labels, " ", "", "", -1, "...", null);
        transition.getType();
        transition.getName();
    }

    /**
     * Allocates only without the cache and with a known size. A buffer of the wrong size is
     * recycled before the new one is created, so at most one buffer is held at a time.
     */
    public final void ensureBackBuffer() {
        if (!this.useCache && this.width > 0 && this.height > 0) {
            Bitmap buffer = this.backBuffer;
            if (buffer == null || buffer.isRecycled() || buffer.getWidth() != this.width || buffer.getHeight() != this.height) {
                if (buffer != null && !buffer.isRecycled()) {
                    buffer.recycle();
                }
                Bitmap bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
                this.backBuffer = bitmap;
            }
        }
    }

    /**
     * The prefetcher's prepare runs before the provider cache is cleared; every owned bitmap is
     * recycled and its reference dropped.
     */
    public final void releaseBitmaps() {
        VideoFramePrefetcher prefetcher = this.previewRenderer;
        if (prefetcher != null) {
            prefetcher.prepare();
        }

        this.frameBitmaps.clear();
        getBitmapProvider().clear();
        this.frameCache.clear();
        this.frameCacheMap.clear();
        Bitmap buffer = this.backBuffer;
        if (buffer != null && !buffer.isRecycled()) {
            buffer.recycle();
        }
        this.backBuffer = null;
        Bitmap[] cached = this.cachedBitmaps;
        if (cached != null) {
            for (Bitmap bitmap : cached) {
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
        this.cachedBitmaps = null;
        Bitmap[][] arrays = this.bitmapArray;
        for (Bitmap[] bitmaps : arrays) {
            if (bitmaps != null) {
                for (Bitmap bitmap : bitmaps) {
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
            }
        }
        ArrayAccess.fill(null, arrays);
        if (Build.VERSION.SDK_INT >= 31) {
            TypedDelegate holder = this.renderNodeHolder;
            if (holder != null) {
                RenderNode[] nodes = (RenderNode[]) holder.target;
                for (int i = 0; i < nodes.length; i++) {
                    nodes[i].discardDisplayList();
                }
            }
            this.renderNodeHolder = null;
        }
    }

    public final void resetSecondaryMedia() {
        getFrameRenderer().resetSecondary();
    }

    public final void resetPrimaryMedia() {
        getFrameRenderer().resetPrimary();
    }

    /**
     * generation is bumped before the cache is emptied, and clearing pendingIndices lets
     * scheduleFrame relaunch decodes for any index.
     */
    public final void invalidateFrames() {
        this.generation++;
        this.pendingIndices.clear();
        synchronized (this.cacheLock) {
            int size = this.imageCache.size();
            for (int i = 0; i < size; i++) {
                Bitmap bitmap = (Bitmap) this.imageCache.valueAt(i);
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
            this.imageCache.clear();
        }
    }

    /**
     * Jobs are cancelled under the map's own monitor. LRU bitmaps go back through BitmapRecycler
     * rather than being recycled directly.
     */
    public final void clearCaches() {
        Map jobs = this.decodeJobs;
        jobs.getClass();
        synchronized (jobs) {
            for (Object job : jobs.values()) {
                Job task = (Job) job;
                task.getClass();
                task.cancel(null);
            }
            jobs.clear();
        }

        this.activeDecodes.clear();
        synchronized (this.idLock) {
            Iterator iterator = this.frameLru.entrySet().iterator();
            while (iterator.hasNext()) {
                Object value = ((Map.Entry) iterator.next()).getValue();
                value.getClass();
                Bitmap bitmap = (Bitmap) value;
                iterator.remove();
                if (!bitmap.isRecycled()) {
                    BitmapRecycler.INSTANCE.release(bitmap);
                }
            }
        }
    }

    /**
     * Each still page lasts pageDuration plus the length of its outgoing transition; the last page
     * gets no overlap. Example: pageDuration 2 at 30 fps with a 15-frame transition gives 2 + 15 /
     * 30 = 2.5 seconds.
     */
    public final void updateClipWeights() {
        ArrayList pages = this.pages;
        int size = pages.size();

        for (int i = 0; i < size; i++) {
            Page page = (Page) pages.get(i);
            if (page instanceof BlankPage) {
                float overlap = (float) (i < pages.size() - 1 ? getTransitionFrames(i) : 0) / this.frameRate;
                ((BlankPage) page).duration = this.pageDuration + overlap;
            }
        }
    }

    /**
     * Checks each adjacent pair up to the last index both lists share. Example: 5 pages and 5
     * transitions check pairs 0-1 through 3-4. A pair with a short clip gets the zero-length NONE
     * transition.
     */
    public final void fixTransitionOverlap() {
        ArrayList pages = this.pages;
        if (pages.size() >= 2) {
            ArrayList transitions = this.transitionPool;
            if (!transitions.isEmpty()) {
                Transition none = new Transition("NONE", "NONE");
                int count = Math.min(CollectionsKt.getLastIndex(pages), CollectionsKt.getLastIndex(transitions));
                int next;
                for (int i = 0; i < count; i = next) {
                    Page current = (Page) pages.get(i);
                    next = i + 1;
                    Page following = (Page) pages.get(next);
                    int overlap = getTransitionFrames(i);
                    // a clip too short for the transition gets no transition
                    if (isShortClip(current, overlap) || isShortClip(following, overlap)) {
                        Transition existing = (Transition) transitions.get(i);
                        if (!Intrinsics.areEqual(existing != null ? existing.getType() : null, "NONE")) {
                            transitions.set(i, none);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the start frame of a trailing watermark-frame page, or Integer.MAX_VALUE when the
     * last page is not one, including an empty page list.
     */
    public final int getWatermarkTime() {
        ArrayList pages = this.pages;
        Object last = CollectionsKt.lastOrNull((List) pages);
        BlankPage blankPage = last instanceof BlankPage ? (BlankPage) last : null;
        if (blankPage != null) {
            String path = blankPage.path;
            path.getClass();
            String[] framePaths = WATERMARK_FRAME_PATHS;
            for (String suffix : framePaths) {
                if (StringsKt.endsWith(path, suffix, false)) {
                    int lastIndex = pages.size() - 1;
                    return this.timeline.getOffset(lastIndex);
                }
            }
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Repeats the list cyclically. An empty list with count above zero throws ArithmeticException.
     */
    public final void appendShuffled(int count, List shuffleList) {
        for (int i = 0; i < count; i++) {
            Object item = shuffleList.get(i % shuffleList.size());
            this.transitionPool.add(item);
        }
    }

    public final PlayerController getFrameRenderer() {
        return (PlayerController) this.playerController.getValue();
    }

    /**
     * Seconds for the transition at transitionIndex. Unknown types, and an index past the pool's
     * end, fall to the 0.7 default, and NONE gives 0. A null entry throws from getClass.
     * SPIN_ZOOM_RGB also ends at 0.7, since its equals result is not used.
     */
    public final float getTransitionDuration() {
        ArrayList transitions = this.transitionPool;
        int size = transitions.size();
        int index = this.transitionIndex;
        float duration = 0.7F;
        if (size > index) {
            Object entry = transitions.get(index);
            entry.getClass();
            String type = ((Transition) entry).getType();
            switch (type.hashCode()) {
                case -2123669595:
                    if (type.equals("CUBE_STRIPS")) {
                        duration = 1.5F;
                    }
                    break;
                case -1838656435:
                    if (type.equals("STRIPE")) {
                        duration = 1.1F;
                    }
                    break;
                case -1503293715:
                    if (type.equals("WINDOW_BLINDS")) {
                        duration = 1.5F;
                    }
                    break;
                case -1163774587:
                    if (type.equals("STRIPE2")) {
                        duration = 0.8F;
                    }
                    break;
                case -1148492233:
                    if (type.equals("SPLIT_SLIDE_HORIZONTAL")) {
                        duration = 0.8F;
                    }
                    break;
                case -556930662:
                    if (type.equals("BLUR_ZOOM_OUT")) {
                        duration = 1.5F;
                    }
                    break;
                case -499238288:
                    if (type.equals("CUBE_CASCADE_UP")) {
                        duration = 1.5F;
                    }
                    break;
                case 2079797:
                    if (type.equals("CUBE")) {
                        duration = 0.8F;
                    }
                    break;
                case 2107119:
                    if (type.equals("DROP")) {
                        duration = 0.4F;
                    }
                    break;
                case 2150012:
                    if (type.equals("FADE")) {
                        duration = 0.8F;
                    }
                    break;
                case 2402104:
                    if (type.equals("NONE")) {
                        duration = 0.0F;
                    }
                    break;
                case 2546954:
                    if (type.equals("SKEW")) {
                        duration = 0.8F;
                    }
                    break;
                case 2759635:
                    if (type.equals("ZOOM")) {
                        duration = 0.6F;
                    }
                    break;
                case 141152670:
                    type.equals("SPIN_ZOOM_RGB");
                    break;
                case 491873631:
                    if (type.equals("PULL_IN")) {
                        duration = 0.5F;
                    }
                    break;
                case 498219488:
                    if (type.equals("PUSH_UP")) {
                        duration = 1.5F;
                    }
                    break;
                case 595129029:
                    if (type.equals("PRISM_BLUR")) {
                        duration = 0.335F;
                    }
                    break;
                case 791582362:
                    if (type.equals("BOX_OUT")) {
                        duration = 1.17F;
                    }
                    break;
                case 893658412:
                    if (type.equals("CROSS_FLIP")) {
                        duration = 1.5F;
                    }
                    break;
                case 988869423:
                    if (type.equals("SILKY_SWITCH")) {
                        duration = 1.0F;
                    }
                    break;
                case 1123887116:
                    if (type.equals("SPLIT_SLIDE")) {
                        duration = 0.5F;
                    }
                    break;
                case 1186764615:
                    if (type.equals("REEL_SPIN")) {
                        duration = 1.735F;
                    }
                    break;
                case 1267837751:
                    if (type.equals("CUBE_CASCADE_DOWN")) {
                        duration = 1.5F;
                    }
                    break;
                case 1349414575:
                    if (type.equals("IMAGE_TRANSIT")) {
                        duration = 0.9F;
                    }
                    break;
                case 1422229939:
                    if (type.equals("CUBE_COLUMNS")) {
                        duration = 1.5F;
                    }
                    break;
                case 1561374184:
                    if (type.equals("GLITCH_SLICE")) {
                        duration = 1.735F;
                    }
                    break;
                case 1780993607:
                    if (type.equals("CUBE_ROLL")) {
                        duration = 1.5F;
                    }
                    break;
                case 1965091464:
                    if (type.equals("BOUNCE")) {
                        duration = 1.1F;
                    }
                    break;
                case 1988079824:
                    if (type.equals("CIRCLE")) {
                        duration = 0.8F;
                    }
                    break;
                default:
                    break;
            }
        }
        return duration;
    }

    public final LruBitmapCache getBitmapProvider() {
        return (LruBitmapCache) this.bitmapProvider.getValue();
    }

    public final BitmapRenderer getBitmapRenderer() {
        return (BitmapRenderer) this.bitmapGenerator.getValue();
    }

    /**
     * Points half a second into page 1 after its incoming transition. Example: page 1 at offset 75
     * with a 15-frame transition at 30 fps gives 75 + 15 + 15 = 105, clamped to the last frame. It
     * returns -1 with fewer than two pages or an empty timeline.
     */
    public final int getPreviewFrameIndex() {
        if (1 < this.pages.size()) {
            ProxyDataSource timeline = this.timeline;
            if (timeline.remaining > 0) {
                int secondStart = timeline.getOffset(1);
                int transitionFrames = getTransitionFrames(0);
                int rate = this.frameRate;
                // A frame rate of zero or less falls back to 30 for the half-second step.
                int frame = secondStart + transitionFrames + MathKt.roundToInt((rate <= 0 ? 30 : rate) * 0.5F);
                int lastFrame = timeline.remaining - 1;
                if (frame > lastFrame) {
                    return lastFrame;
                }
                return frame;
            }
        }
        return -1;
    }

    /**
     * Decodes a still image to exactly width by height: fitted and centred over a blurred,
     * stretched copy of itself, on black. A missing or unreadable file gives a black image of the
     * requested size. A non-positive size gives an empty 720x720 bitmap.
     */
    public final Bitmap decodeImage(int width, int height, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        int sampleSize;
        // Sample size is the smaller of the rounded height and width ratios. Example: a 4000x3000
        // file into 1080x1920 gives round(1.56) = 2 and round(3.70) = 4, so 2. The decoder treats
        // it as a power of two.
        if (outHeight > height || outWidth > width) {
            sampleSize = MathKt.roundToInt((float) outHeight / height);
            int widthSample = MathKt.roundToInt((float) outWidth / width);
            if (sampleSize > widthSample) {
                sampleSize = widthSample;
            }
            if (sampleSize < 1) {
                sampleSize = 1;
            }
        } else {
            sampleSize = 1;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        Matrix matrix = new Matrix();
        float rotation = 0.0F;
        try {
            // EXIF orientations 3, 6 and 8 map to 180, 90 and 270 degrees. Any other value, or an
            // exception while reading EXIF, leaves the image unrotated.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == 3) {
                rotation = 180.0F;
            } else if (orientation == 6) {
                rotation = 90.0F;
            } else if (orientation == 8) {
                rotation = 270.0F;
            } else {
                rotation = 0.0F;
            }
            matrix.setRotate(rotation);
        } catch (Exception e) {
        }

        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded != null && rotation != 0.0F) {
            int decodedWidth = decoded.getWidth();
            int decodedHeight = decoded.getHeight();
            Bitmap original = decoded;
            // createBitmap may return its input unchanged, so the original is recycled only when a
            // new bitmap was made.
            decoded = Bitmap.createBitmap(original, 0, 0, decodedWidth, decodedHeight, matrix, true);
            if (decoded != original && !original.isRecycled()) {
                original.recycle();
            }
        }

        if (decoded == null) {
            decoded = Bitmap.createBitmap(width < 1 ? 1 : width, height < 1 ? 1 : height, Bitmap.Config.ARGB_8888);
            new Canvas(decoded).drawColor(-16777216);
        }

        Bitmap output;
        if (width > 0 && height > 0) {
            float targetWidth = width;
            // Fits by width first and falls back to height when the result overflows. Example:
            // 2000x1500 into 1080x1920 gives 1080x810, which fits.
            int scaledWidth = (int) (float) Math.floor(targetWidth);
            int scaledHeight = (int) (float) Math.floor(targetWidth / decoded.getWidth() * decoded.getHeight());
            if (scaledWidth > width || scaledHeight > height) {
                scaledWidth = (int) (float) Math.floor((float) (decoded.getWidth() * height) / decoded.getHeight());
                scaledHeight = height;
            }

            output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint(2);
            paint.setColor(-16777216);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(0.0F, 0.0F, canvas.getWidth(), canvas.getHeight(), paint);

            // blurred, downscaled copy fills the letterbox area behind the image
            int smallWidth = (int) (decoded.getWidth() * 0.1F);
            if (smallWidth < 1) {
                smallWidth = 1;
            }
            int tenthHeight = (int) (decoded.getHeight() * 0.1F);
            int smallHeight = tenthHeight < 1 ? 1 : tenthHeight;
            Bitmap small = null;
            try {
                small = Bitmap.createScaledBitmap(decoded, smallWidth, smallHeight, true);
            } catch (Exception e) {
            }

            Bitmap blurred = null;
            if (small != null) {
                try {
                    blurred = ForYouRepository.blur(small, 10);
                } catch (Exception e) {
                    blurred = null;
                } finally {
                    if (small != decoded && !small.isRecycled()) {
                        small.recycle();
                    }
                }
            }

            if (blurred != null && !blurred.isRecycled()) {
                int side = blurred.getWidth();
                int blurredHeight = blurred.getHeight();
                if (side >= blurredHeight) {
                    side = blurredHeight;
                }
                float ratio = this.aspectRatio;
                float cropRatio = ratio > 0.0F ? ratio : 1.0F;
                if (cropRatio < 1.0F) {
                    side = (int) (side * cropRatio);
                }
                // The source rectangle is a square of the shorter side, narrowed by the aspect
                // ratio when that ratio is below 1, and taken from the top-left corner. Example: a
                // 200x150 blur at ratio 0.5625 gives side 84 and height 149.
                canvas.drawBitmap(blurred, new Rect(0, 0, side, (int) (side / cropRatio)), new Rect(0, 0, width, height), paint);
                blurred.recycle();
            }

            Bitmap scaled = Bitmap.createScaledBitmap(decoded, scaledWidth < 1 ? 1 : scaledWidth, scaledHeight < 1 ? 1 : scaledHeight, true);
            // A wider-than-target image is centred vertically, otherwise horizontally. Example:
            // 1080x810 in 1080x1920 is drawn at y = 555.
            if ((float) scaledWidth / scaledHeight >= targetWidth / height) {
                canvas.drawBitmap(scaled, 0.0F, (height - scaledHeight) / 2.0F, null);
            } else {
                canvas.drawBitmap(scaled, (width - scaledWidth) / 2.0F, 0.0F, null);
            }
            if (scaled != decoded) {
                scaled.recycle();
            }
            decoded.recycle();
        } else {
            if (!decoded.isRecycled()) {
                decoded.recycle();
            }
            output = Bitmap.createBitmap(720, 720, Bitmap.Config.ARGB_8888);
        }
        return output;
    }

    /**
     * Index 0 and index 1 both map to page 0; any other index maps to index - 1. Sources are tried
     * in order: cache or provider for still pages, a decode for clips, frameBitmaps, and finally a
     * new blank bitmap. The caller owns that last one, which is created anew on every call.
     */
    public final Bitmap getFrameBitmap(int index) {
        int pageIndex;
        if (index == 0) {
            pageIndex = 0;
        } else {
            pageIndex = index - 1;
        }

        Page page = (Page) CollectionsKt.getOrNull(this.pages, pageIndex);
        if (page instanceof BlankPage) {
            if (this.useCache) {
                Bitmap cached = getCachedFrame(pageIndex, this.width, this.height);
                if (cached != null && !cached.isRecycled()) {
                    return cached;
                }
            }
            Bitmap provided = getBitmapProvider().get(pageIndex);
            if (provided != null && !provided.isRecycled()) {
                return provided;
            }
        }

        if (page instanceof ImagePage) {
            long startMillis = System.currentTimeMillis();
            boolean cache = this.useCache;
            int frame = this.currentFrame;
            int frameWidth = this.width;
            Bitmap bitmap;
            if (cache) {
                bitmap = getDecodedFrame(pageIndex, frame, frameWidth, this.height);
            } else {
                bitmap = AudioFrameUtils.decodeVideoFrame(this, pageIndex, frame, frameWidth, this.height);
            }
            if (this.useCache && System.currentTimeMillis() - startMillis > 10L && bitmap != null) {
                bitmap.isRecycled();
            }
            if (bitmap != null && !bitmap.isRecycled()) {
                return bitmap;
            }
        }

        Bitmap fallback = (Bitmap) this.frameBitmaps.get(pageIndex);
        if (fallback != null && !fallback.isRecycled()) {
            return fallback;
        }

        int frameWidth = this.width;
        // Unset sizes fall back to 720 so the blank bitmap is never zero-sized.
        int fallbackWidth = frameWidth <= 0 ? 720 : frameWidth;
        int frameHeight = this.height;
        return Bitmap.createBitmap(fallbackWidth, frameHeight > 0 ? frameHeight : 720, Bitmap.Config.ARGB_8888);
    }

    /**
     * Without the cache and with a prefetcher, returns the latest prefetched frame index in place
     * of globalFrame when the prefetch lags behind. In every other case globalFrame comes back
     * unchanged.
     */
    public final int remapTime(int globalFrame) {
        if (!this.useCache) {
            VideoFramePrefetcher prefetcher = this.previewRenderer;
            if (prefetcher != null) {
                ArrayList pages = this.pages;
                int size = pages.size();
                int pageIndex = 0;
                ProxyDataSource timeline;
                // Linear search for the page whose frame span contains globalFrame; -1 when none
                // does.
                while (true) {
                    timeline = this.timeline;
                    if (pageIndex >= size) {
                        pageIndex = -1;
                        break;
                    }
                    int start = timeline.getOffset(pageIndex);
                    int length = (int) (((Page) pages.get(pageIndex)).getDuration() * this.frameRate);
                    if (start <= globalFrame && globalFrame < start + length) {
                        break;
                    }
                    pageIndex++;
                }

                if (pageIndex < 0 || !((Page) pages.get(pageIndex) instanceof ImagePage)) {
                    return globalFrame;
                }

                int limit;
                if (pageIndex >= 0) {
                    int[] limits = prefetcher.limits;
                    if (pageIndex < limits.length) {
                        limit = limits[pageIndex];
                    } else {
                        limit = Integer.MAX_VALUE;
                    }
                } else {
                    limit = Integer.MAX_VALUE;
                }
                // Past the clip's prefetch limit, real time is used.
                if (limit != Integer.MAX_VALUE && globalFrame > timeline.getOffset(pageIndex) + limit - 1) {
                    return globalFrame;
                }

                int ready = prefetcher.getReadyIndex(globalFrame);
                // A ready index that is negative, or already at or past globalFrame, means no
                // substitution is needed.
                if (ready < 0 || ready >= globalFrame) {
                    return globalFrame;
                }

                // keep real time while the transition into the next clip plays
                if (pageIndex < CollectionsKt.getLastIndex(pages)) {
                    int nextIndex = pageIndex + 1;
                    if ((Page) pages.get(nextIndex) instanceof ImagePage) {
                        int nextStart = timeline.getOffset(nextIndex);
                        int transitionFrames = getTransitionFrames(pageIndex);
                        if (transitionFrames > 0 && globalFrame >= nextStart - transitionFrames) {
                            return globalFrame;
                        }
                    }
                }
                return ready;
            }
        }
        return globalFrame;
    }

    /**
     * Fifty uniform draws with replacement from all transitions, so repeats are possible. An empty
     * collection throws NoSuchElementException.
     */
    public final ArrayList pickRandomTransitions() {
        OverlayFragment lists = (OverlayFragment) this.shuffleLists.getValue();
        lists.getClass();
        ArrayList result = new ArrayList<>(50);

        for (int i = 0; i < 50; i++) {
            Collection all = (Collection) (List) lists.allTransitions.getValue();
            kotlin.random.Random random = kotlin.random.Random.Default;
            all.getClass();
            if (all.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
            }

            Iterable iterable = all;
            int index = random.nextInt(all.size());
            boolean isList = iterable instanceof List;
            Object picked;
            found:
            {
                // Lists are indexed directly; any other collection is walked with its iterator up
                // to the drawn position.
                if (isList) {
                    picked = ((List) iterable).get(index);
                } else {
                    ListIndexer indexer = new ListIndexer((byte) 0, index);
                    if (!isList) {
                        if (index < 0) {
                            indexer.invoke(index);
                            throw null;
                        }
                        Iterator iterator = iterable.iterator();
                        int position = 0;
                        while (iterator.hasNext()) {
                            picked = iterator.next();
                            int nextPosition = position + 1;
                            if (index == position) {
                                break found;
                            }
                            position = nextPosition;
                        }
                        indexer.invoke(index);
                        throw null;
                    }
                    List list = (List) iterable;
                    if (index < 0 || index >= list.size()) {
                        indexer.invoke(index);
                        throw null;
                    }
                    picked = list.get(index);
                }
            }
            result.add((Transition) picked);
        }

        return result;
    }

    public final List getShuffleList1() {
        return (List) ((OverlayFragment) this.shuffleLists.getValue()).shuffle1.getValue();
    }

    public final List getShuffleList2() {
        return (List) ((OverlayFragment) this.shuffleLists.getValue()).shuffle2.getValue();
    }

    /**
     * Transition length in frames for pool entry index, truncated toward zero. Example: PULL_IN
     * lasts 0.5 s, so 0.5 * 30 gives 15. An index outside the pool, or a null entry, gives 0.
     */
    public final int getTransitionFrames(int index) {
        if (index >= 0) {
            ArrayList transitions = this.transitionPool;
            if (index < transitions.size()) {
                Transition transition = (Transition) transitions.get(index);
                if (transition != null) {
                    String type = transition.getType();
                    float duration = 0.7F;
                    switch (type.hashCode()) {
                        case -2123669595:
                            if (type.equals("CUBE_STRIPS")) {
                                duration = 1.5F;
                            }
                            break;
                        case -1838656435:
                            if (type.equals("STRIPE")) {
                                duration = 1.1F;
                            }
                            break;
                        case -1503293715:
                            if (type.equals("WINDOW_BLINDS")) {
                                duration = 1.5F;
                            }
                            break;
                        case -1163774587:
                            if (type.equals("STRIPE2")) {
                                duration = 0.8F;
                            }
                            break;
                        case -1148492233:
                            if (type.equals("SPLIT_SLIDE_HORIZONTAL")) {
                                duration = 0.8F;
                            }
                            break;
                        case -556930662:
                            if (type.equals("BLUR_ZOOM_OUT")) {
                                duration = 1.5F;
                            }
                            break;
                        case -499238288:
                            if (type.equals("CUBE_CASCADE_UP")) {
                                duration = 1.5F;
                            }
                            break;
                        case 2079797:
                            if (type.equals("CUBE")) {
                                duration = 0.8F;
                            }
                            break;
                        case 2107119:
                            if (type.equals("DROP")) {
                                duration = 0.4F;
                            }
                            break;
                        case 2150012:
                            if (type.equals("FADE")) {
                                duration = 0.8F;
                            }
                            break;
                        case 2402104:
                            if (type.equals("NONE")) {
                                duration = 0.0F;
                            }
                            break;
                        case 2546954:
                            if (type.equals("SKEW")) {
                                duration = 0.8F;
                            }
                            break;
                        case 2759635:
                            if (type.equals("ZOOM")) {
                                duration = 0.6F;
                            }
                            break;
                        case 141152670:
                            type.equals("SPIN_ZOOM_RGB");
                            break;
                        case 491873631:
                            if (type.equals("PULL_IN")) {
                                duration = 0.5F;
                            }
                            break;
                        case 498219488:
                            if (type.equals("PUSH_UP")) {
                                duration = 1.5F;
                            }
                            break;
                        case 595129029:
                            if (type.equals("PRISM_BLUR")) {
                                duration = 0.335F;
                            }
                            break;
                        case 791582362:
                            if (type.equals("BOX_OUT")) {
                                duration = 1.17F;
                            }
                            break;
                        case 893658412:
                            if (type.equals("CROSS_FLIP")) {
                                duration = 1.5F;
                            }
                            break;
                        case 988869423:
                            if (type.equals("SILKY_SWITCH")) {
                                duration = 1.0F;
                            }
                            break;
                        case 1123887116:
                            if (type.equals("SPLIT_SLIDE")) {
                                duration = 0.5F;
                            }
                            break;
                        case 1186764615:
                            if (type.equals("REEL_SPIN")) {
                                duration = 1.735F;
                            }
                            break;
                        case 1267837751:
                            if (type.equals("CUBE_CASCADE_DOWN")) {
                                duration = 1.5F;
                            }
                            break;
                        case 1349414575:
                            if (type.equals("IMAGE_TRANSIT")) {
                                duration = 0.9F;
                            }
                            break;
                        case 1422229939:
                            if (type.equals("CUBE_COLUMNS")) {
                                duration = 1.5F;
                            }
                            break;
                        case 1561374184:
                            if (type.equals("GLITCH_SLICE")) {
                                duration = 1.735F;
                            }
                            break;
                        case 1780993607:
                            if (type.equals("CUBE_ROLL")) {
                                duration = 1.5F;
                            }
                            break;
                        case 1965091464:
                            if (type.equals("BOUNCE")) {
                                duration = 1.1F;
                            }
                            break;
                        case 1988079824:
                            if (type.equals("CIRCLE")) {
                                duration = 0.8F;
                            }
                            break;
                        default:
                            break;
                    }
                    // The seconds table matches getTransitionDuration, but this reads an explicit
                    // index rather than transitionIndex.
                    return (int) (duration * this.frameRate);
                }
            }
        }
        return 0;
    }

    public final void startPrefetch() {
        ArrayList pages = this.pages;
        // Only a non-empty page list that contains at least one clip gets a prefetcher; otherwise
        // previewRenderer becomes null.
        if (pages == null || !pages.isEmpty()) {
            Iterator iterator = pages.iterator();
            do {
                if (!iterator.hasNext()) {
                    this.previewRenderer = null;
                    return;
                }
            } while (!((Page) iterator.next() instanceof ImagePage));

            if (this.width > 0 && this.height > 0) {
                VideoFramePrefetcher old = this.previewRenderer;
                if (old != null) {
                    old.cancelPending();
                    Arrays.fill(old.readyUntil, -1);
                    CoroutineScopeKt.cancel(old.scope, null);
                }

                // The prefetcher works on a copy of the page list, so later changes to pages do
                // not reach it until startPrefetch runs again.
                List snapshot = CollectionsKt.toList(pages);
                LruBitmapCache cache = getBitmapProvider();
                int rate = this.frameRate;
                int frameWidth = this.width;
                int frameHeight = this.height;
                BitmapRenderer renderer = getBitmapRenderer();
                RendererCallback callback = new RendererCallback(this, (byte) 0);
                ProxyDataSource timeline = this.timeline;
                Context context = this.context;
                VideoFramePrefetcher prefetcher = new VideoFramePrefetcher(timeline, snapshot, cache, context, rate, frameWidth, frameHeight, renderer, callback);
                this.previewRenderer = prefetcher;
                // Any earlier loop job is cancelled and the in-flight set emptied before the new
                // loop is launched on the prefetcher's own scope.
                Job job = prefetcher.primaryJob;
                if (job != null) {
                    job.cancel(null);
                }
                prefetcher.inFlight.clear();
                StepContinuation loop = new StepContinuation(prefetcher, null, (byte) 2);
                prefetcher.primaryJob = CoroutineBuilders.launch(prefetcher.scope, null, loop, 3);
                return;
            }
        }
        this.previewRenderer = null;
    }
}
