package unnamed;

import android.content.Context;
import android.widget.ImageView;
import com.bumptech.glide.Glide;

/** Loads drawables and image files into image views through Glide. */
public final class ImageLoader {
    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    /** Loads the drawable resource into the view. */
    public void load(ImageView view, int drawableRes) {
        Glide.with(context).load(drawableRes).into(view);
    }

    public static void loadImageRes(ImageView view, int drawableRes) {
        Glide.with(view).load(drawableRes).into(view);
    }

    /** Loads the image file (or an animated one) at the path into the view. */
    public static void load(String path, ImageView view) {
        Glide.with(view).load(path).into(view);
    }
}
