/*
 * Image source that reports its orientation and Glide image type, both of which may throw
 * IOException, and that decodes a Bitmap from BitmapFactory options.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface ImageReader {
    int getOrientation() throws IOException;

    Bitmap decodeBitmap(BitmapFactory.Options options);

    void stopGrowingBuffers();

    ImageHeaderParser.ImageType getImageType() throws IOException;
}
