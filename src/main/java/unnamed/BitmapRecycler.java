package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Bitmaps that the renderer no longer needs. They are recycled on the drawing thread, which drains
 * toRecycle before it draws a frame, so no bitmap is recycled while a frame still draws it. A
 * reset moves the bitmaps in use to toRecycle under this object's lock.
 */
public final class BitmapRecycler {
    public static final BitmapRecycler INSTANCE = new BitmapRecycler();
    public static final ConcurrentLinkedQueue<Bitmap> toRecycle = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<Bitmap> inUse = new ConcurrentLinkedQueue<>();

    private BitmapRecycler() {
    }

    /** Queues the bitmap for recycling on the drawing thread. */
    public void release(Bitmap bitmap) {
        toRecycle.add(bitmap);
    }
}
