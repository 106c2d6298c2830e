/*
 * Downloads an image from a URL and decodes it into a Bitmap, refusing bodies larger than 1048576
 * bytes. The future and task are set from outside; close cancels that future with interruption.
 * Failures come back as null after a report, and thrown exceptions pass through unchecked.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.common.io.ByteStreams;

import java.io.Closeable;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Future;

public final class ImageDownloader implements Closeable {
    public final URL url;
    /**
     * Must be assigned before close is called, because close dereferences it directly.
     */
    public volatile Future future;

    public Task task;

    public ImageDownloader(URL url) {
        this.url = url;
    }

    @Override
    public final void close() {
        future.cancel(true);
    }

    public final Bitmap downloadBitmap() {
        try {
            if (Log.isLoggable("FirebaseMessaging", Log.INFO)) {
                String.valueOf(this.url);
            }
            URLConnection openConnection = this.url.openConnection();
            // A server that sends no length reports -1 and passes this check. The second size
            // check after reading covers that case.
            if (openConnection.getContentLength() <= 1048576) {
                byte[] bytes;
                try (InputStream inputStream = openConnection.getInputStream()) {
                    // Reading is capped one byte past the maximum, so an oversized body is
                    // detected without reading all of it. For example, a 3 MB stream yields
                    // 1048577 bytes and is rejected at the next check.
                    bytes = ByteStreams.toByteArray(ByteStreams.limit(inputStream, 1048577));
                }
                if (Log.isLoggable("FirebaseMessaging", Log.VERBOSE)) {
                    String.valueOf(this.url);
                }
                if (bytes.length <= 1048576) {
                    // decodeByteArray returns null when the bytes are not a decodable image, which
                    // leads to the failure log below.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if (bitmap != null) {
                        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                            String.valueOf(this.url);
                        }
                        return bitmap;
                    }
                    Logger2.log(this.url, "Failed to decode image: ");
                    return null;
                }
                Logger5.report("Image exceeds max size of 1048576");
                return null;
            }
            Logger5.report("Content-Length exceeds max size of 1048576");
            return null;
        } catch (Throwable e) {
            // Checked exceptions such as IOException from the connection escape without being
            // declared or wrapped.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
