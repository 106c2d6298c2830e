/*
 * Holds what a crop-image load needs: the source Uri, a Context, a weak reference to the target
 * CropImageView so the loader does not keep the view alive, a Job, and a requested size derived
 * from the view's display metrics. execute() returns the context that ContextCombiner builds from
 * the main dispatcher and that Job.
 */
package unnamed;

import kotlinx.coroutines.Job;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.canhub.cropper.CropImageView;

import java.lang.ref.WeakReference;

public final class CropImageLoader implements CoroutineScopeProvider {
    public final Context context;
    public final Uri uri;

    public final WeakReference cropImageViewRef;
    public Job resultDeferred;
    public final int reqWidth;
    public final int reqHeight;

    public CropImageLoader(Context context, CropImageView view, Uri uri) {
        this.context = context;
        this.uri = uri;
        this.cropImageViewRef = new WeakReference(view);
        Job job = JobFactory.create();
        this.resultDeferred = job;
        Resources resources = view.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = metrics.density;
        // Scale the requested size down to density-independent pixels
        double scale = 1.0;
        // Example: 1080x2400 pixels at density 2.625 gives a scale of about 0.381 and a request of
        // 411x914. At density 1.0 or lower the scale stays 1.0 and the full pixel size is
        // requested.
        if (density > 1.0F) {
            scale = 1.0 / (double) density;
        }

        int width = (int)((double) metrics.widthPixels * scale);
        this.reqWidth = width;
        int height = (int)((double) metrics.heightPixels * scale);
        this.reqHeight = height;
    }

    @Override
    public final Operation execute() {
        return ContextCombiner.combine(MainDispatcherLoader.dispatcher, this.resultDeferred);
    }


}
