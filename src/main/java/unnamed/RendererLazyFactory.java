package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import kotlin.jvm.functions.Function0;

/**
 * The renderer's helpers, made on first use: 0 the frame decoder, 1 the frame cache, 2 the frame
 * and effect animations, 3 the text layer, 4 the preview's drawing scale (half on a low-RAM device).
 */
public final class RendererLazyFactory implements Function0<Object> {
    public final SlideshowRenderer renderer;
    public final byte kind;

    public RendererLazyFactory(SlideshowRenderer renderer, byte kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Context context = renderer.context;
        switch (kind) {
            case 0:
                return new BitmapRenderer();
            case 1:
                return new LruBitmapCache(key -> 1, () -> (int) renderer.maxLruSize, (key, size) -> kotlin.Unit.INSTANCE,
                        bitmap -> {
                            ((Bitmap) bitmap).recycle();
                            return kotlin.Unit.INSTANCE;
                        });
            case 2:
                return new PlayerController(context);
            case 3:
                return new TextRenderer(context);
            default:
                ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                return manager != null && manager.isLowRamDevice() ? 0.5F : 1.0F;
        }
    }
}
