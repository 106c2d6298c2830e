/*
 * Glide helpers that load images into an ImageView, plus a set of recognised image file
 * extensions. Each loader starts Glide from the application context rather than the view's own
 * context. They differ in placeholder, error image and caching.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.widget.ImageView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.Set;

// Extension functions for ImageView


public abstract class ImageLoadKt {

    public static final Set IMAGE_EXTENSIONS;
    static {
        // Entries are lowercase and keep their leading dot.
        String[] strs = new String[]{".jpg", ".jpeg", ".png", ".webp"};
        IMAGE_EXTENSIONS = SetFactory.setOf(strs);
    }


    /**
     * A null view or source fails fast with NullPointerException. The given placeholder shows
     * while loading, and the shared placeholder drawable shows on error.
     */
    public static final void loadImage(ImageView imageView, Object obj, int placeholder) {
        imageView.getClass();
        obj.getClass();
        ((RequestBuilder) ((RequestBuilder) Glide.with(imageView.getContext().getApplicationContext()).load(obj).placeholder(placeholder))
                .error(R.drawable.bg_content_place_holder)).into(imageView);
    }


    public static void loadImageWithDefault(ImageView imageView, Object obj, int i, int i2) {
        // Bit 2 of the mask chooses the placeholder: mask 2 ignores i and uses the shared
        // placeholder, while mask 0 passes i through.
        loadImage(imageView, obj, (i2 & 2) != 0 ? R.drawable.bg_content_place_holder : i);
    }

    public static final void loadImageNullable(Object obj, ImageView imageView) {
        imageView.getClass();
        // A null source returns without touching the view, so its current image stays. Non-null
        // sources bypass both the memory and disk caches.
        if (obj == null) {
            return;
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with(imageView.getContext().getApplicationContext()).load(obj).skipMemoryCache(true))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).into(imageView);
    }

    public static final void loadImageRes(ImageView imageView, Integer num) {
        imageView.getClass();
        ((RequestBuilder) Glide.with(imageView.getContext().getApplicationContext()).load(num)
                .error(R.drawable.bg_content_place_holder)).into(imageView);
    }

    public static final void loadImageResId(ImageView imageView, int i) {
        imageView.getClass();
        ((RequestBuilder) ((RequestBuilder) Glide.with(imageView.getContext().getApplicationContext()).load(i).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                .error(R.drawable.bg_content_place_holder)).into(imageView);
    }
}
