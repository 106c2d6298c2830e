/*
 * Glide request listener that renders a loaded thumbnail into a square bitmap and writes it as a
 * JPEG to the given cache file. Both callbacks return false, so Glide still delivers the drawable
 * to its target as usual, and a failed load caches nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps a video's thumbnail in the disk cache once Glide has read it, so the next list shows it
 * at once; a row that was reused for another video meanwhile is left alone.
 */
public final class ThumbnailCacheListener implements RequestListener<Drawable> {
    public final int sizePx;
    public final ImageView imageView;
    public final File cacheFile;
    public final String videoPath;

    public ThumbnailCacheListener(int sizePx, ImageView imageView, File cacheFile, String videoPath) {
        this.sizePx = sizePx;
        this.imageView = imageView;
        this.cacheFile = cacheFile;
        this.videoPath = videoPath;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The tag is compared with equals on videoPath, so a view with no tag also skips caching.
        if (!videoPath.equals(imageView.getTag(R.id.tag_video_thumb_path))) {
            return false;
        }
        // The drawable is stretched to fill sizePx by sizePx whatever its own shape; with sizePx
        // 200, a 320 by 180 frame becomes a 200 by 200 image.
        Bitmap bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
        resource.setBounds(0, 0, sizePx, sizePx);
        resource.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(cacheFile)) {
            // JPEG at quality 85; the stream is closed by try-with-resources even when the write
            // fails.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (IOException e) {
            // A partly written file is removed so no truncated JPEG stays in the cache.
            cacheFile.delete();
        }
        return false;
    }
}
