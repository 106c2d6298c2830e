/*
 * Runnable that applies a Uri to an ImageView through one of three ImageViewUtils helpers, chosen
 * by mode when it runs.
 */
package unnamed;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageViewLoader implements Runnable {
    public final ImageView imageView;
    public final byte mode;
    public final Uri uri;

    public ImageViewLoader(ImageView imageView, Uri uri, byte mode) {
        this.mode = mode;
        this.imageView = imageView;
        this.uri = uri;
    }

    @Override
    public final void run() {
        // Mode 0 calls e, mode 1 calls g, and any other mode value calls d.
        switch (mode) {
            case 0:
                ImageViewUtils.e(uri, imageView);
                break;
            case 1:
                ImageViewUtils.g(uri, imageView);
                break;
            default:
                ImageViewUtils.d(uri, imageView);
        }
    }

    /**
     * This constructor fixes mode to 1, so run always calls ImageViewUtils.g.
     */
    public ImageViewLoader(Uri uri, ImageView imageView) {
        this.mode = 1;
        this.uri = uri;
        this.imageView = imageView;
    }
}
