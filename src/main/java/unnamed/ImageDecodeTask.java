/*
 * A coroutine body that decodes one page's image off the render path and publishes it into
 * SlideshowRenderer's imageCache under cacheLock. create and invoke follow the SuspendLambda
 * pattern: each launch copies the captured fields into a fresh instance and runs invokeSuspend on
 * it.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Decodes a photo page ahead of time for SlideshowRenderer.scheduleFrame. The bitmap goes into
 * imageCache only while the renderer's generation is the one the task was launched with and no
 * other bitmap got there first; the index leaves pendingIndices either way.
 */
public final class ImageDecodeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SlideshowRenderer renderer;
    public final BlankPage page;
    public final int width;
    public final int height;
    public final int generation;
    public final int pageIndex;
    public final byte kind;

    public ImageDecodeTask(SlideshowRenderer renderer, BlankPage page, int width, int height, int generation, int pageIndex,
            Continuation completion, byte kind) {
        super(2, completion);
        this.renderer = renderer;
        this.page = page;
        this.width = width;
        this.height = height;
        this.generation = generation;
        this.pageIndex = pageIndex;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies every captured field, so each launch starts from a new instance bound to the new
        // continuation.
        return new ImageDecodeTask(renderer, page, width, height, generation, pageIndex, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImageDecodeTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            Bitmap decoded = null;
            try {
                // A decode exception is swallowed and treated like a null result, so nothing is
                // cached, but the finally block still runs.
                decoded = renderer.decodeImage(width, height, page.path);
            } catch (Exception e) {
            }
            if (decoded != null) {
                synchronized (renderer.cacheLock) {
                    Bitmap existing = (Bitmap) renderer.imageCache.get(pageIndex);
                    // Stores only when the renderer has not moved on since launch and the slot is
                    // empty or holds a recycled bitmap. For example, a task launched at generation
                    // 3 while the renderer is now at 4 discards its bitmap.
                    if (generation == renderer.generation && (existing == null || existing.isRecycled())) {
                        renderer.imageCache.put(pageIndex, decoded);
                    } else if (existing != decoded) {
                        decoded.recycle();
                    }
                }
            }
        } finally {
            // Runs after success, failure and discard alike, so the index never stays marked as
            // pending.
            renderer.pendingIndices.remove(pageIndex);
        }
        return Unit.INSTANCE;
    }
}
