/*
 * Decodes resources in one of three ways, chosen by the mode byte fixed at construction. Mode 0
 * hands off to another ResourceDecoder and wraps any result together with Resources. Mode 1 loads
 * an android.resource Uri as a drawable and turns it into a bitmap resource using a BitmapPool.
 * Any other mode buffers an InputStream, borrows a ReusableHolder from a shared pool and lets a
 * Loader decode it. What delegate and payload hold depends on the mode, so each constructor must
 * be given objects that match the casts in handles and decode.
 */
package unnamed;

import kotlin.Result.Failure;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class MultiModeDecoder implements ResourceDecoder {
    public final byte mode;
    public final Object payload;
    public final Object delegate;

    /**
     * Mode 0 only: payload holds the Resources and delegate holds the wrapped decoder.
     */
    public MultiModeDecoder(Resources resources, ResourceDecoder resourceDecoder) {
        this.mode = 0;
        this.payload = resources;
        this.delegate = resourceDecoder;
    }

    /**
     * The first object becomes delegate and the second becomes payload, the reverse of the order
     * in the mode-0 constructor.
     */
    public MultiModeDecoder(Object obj, Object obj2, byte b) {
        this.mode = b;
        this.delegate = obj;
        this.payload = obj2;
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        switch (this.mode) {
            case 0:
                return ((ResourceDecoder) this.delegate).handles(obj, options);
            case 1:
                // Only Uris whose scheme is android.resource are accepted; a null scheme gives
                // false rather than an exception.
                return "android.resource".equals(((Uri) obj).getScheme());
            default:
                // The stream mode claims every input without inspecting it.
                return true;
        }
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        byte b = this.mode;
        switch (b) {
            case 0:
                Resource decode = ((ResourceDecoder) this.delegate).decode(obj, i, i2, options);
                Resources resources = (Resources) this.payload;
                // A null from the delegate passes through as null instead of being wrapped.
                return decode != null ? new WrappedResource(resources, decode) : null;
            case 1:
                Uri uri = (Uri) obj;
                ResourceLoader resourceLoader = (ResourceLoader) this.delegate;
                Resource loadResource = resourceLoader.loadResource(uri, options);
                if (loadResource != null) {
                    Drawable drawable = (Drawable) ((DrawableResource) loadResource).get();
                    // The requested width i and height i2 are passed along with the pool, so the
                    // bitmap is sized by the caller's request.
                    return DrawableBitmaps.toBitmapResource((BitmapPool) this.payload, drawable, i, i2);
                }
                return null;
            default:
                InputStream inputStream = (InputStream) obj;
                // A buffered stream created here is released here; one handed in belongs to the caller.
                boolean ownsStream = !(inputStream instanceof RecyclableBufferedInputStream);
                RecyclableBufferedInputStream recyclableBufferedInputStream = inputStream instanceof RecyclableBufferedInputStream ? (RecyclableBufferedInputStream) inputStream : new RecyclableBufferedInputStream(inputStream, (ByteArrayPool) this.payload);
                // A holder is taken from the shared pool under its lock, and a new one is created
                // only when the pool is empty.
                ArrayDeque arrayDeque = ReusableHolder.pool;
                ReusableHolder reusableHolder = null;
                synchronized (arrayDeque) {
                    ReusableHolder reusableHolder2 = (ReusableHolder) arrayDeque.poll();
                    if (reusableHolder2 != null) {
                        reusableHolder = reusableHolder2;
                    }
                }
                if (reusableHolder == null) {
                    reusableHolder = new ReusableHolder();
                }
                // The holder must point at the buffered stream before the reader and the callback
                // are built around it.
                reusableHolder.stream = recyclableBufferedInputStream;
                HolderReader holderReader2 = new HolderReader(reusableHolder);
                StreamCallback streamCallback = new StreamCallback(recyclableBufferedInputStream, reusableHolder, (byte) 12);
                Resource decode2;
                try {
                    Loader loader = (Loader) this.delegate;
                    decode2 = loader.decode(new DataFetcherHolder(holderReader2, loader.parsers, loader.arrayPool), i, i2, options, streamCallback);
                } catch (Throwable th) {
                    reusableHolder.exception = null;
                    reusableHolder.stream = null;
                    ArrayDeque arrayDeque3 = ReusableHolder.pool;
                    synchronized (arrayDeque3) {
                        arrayDeque3.offer(reusableHolder);
                    }
                    if (ownsStream) {
                        recyclableBufferedInputStream.release();
                    }
                    throw th;
                }
                // Clearing exception and stream before offering the holder back keeps a pooled
                // holder from retaining this decode's stream.
                reusableHolder.exception = null;
                reusableHolder.stream = null;
                ArrayDeque arrayDeque2 = ReusableHolder.pool;
                synchronized (arrayDeque2) {
                    arrayDeque2.offer(reusableHolder);
                }
                if (ownsStream) {
                    recyclableBufferedInputStream.release();
                }
                return decode2;
        }
    }
}
