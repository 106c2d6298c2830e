package unnamed;

import android.content.Context;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** The my-gallery scan of the app's video folder (BackgroundTask 9), for a caller off the main thread. */
public final class GalleryLoader {
    private GalleryLoader() {
    }

    /** The scan result; null when the waiting thread is interrupted. */
    public static Object load(Context context) {
        try {
            return BuildersKt.runBlocking(Dispatchers.getIO(), new BackgroundTask(context, null, (byte) 9));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
