package unnamed;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The prefetcher's decoded frames by key, guarded by lock: keyMapper maps a key to the frame it
 * stands for, and onEvicted receives each bitmap that is dropped.
 */
public final class BitmapProvider {
    public final Object lock = new Object();
    public final Map<Integer, Bitmap> bitmaps = new LinkedHashMap<>();
    public final Function1 keyMapper;
    public final Function1 onEvicted;
    public int count;

    public BitmapProvider(Function1 keyMapper, Function1 onEvicted) {
        this.keyMapper = keyMapper;
        this.onEvicted = onEvicted;
    }
}
