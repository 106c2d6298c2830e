/*
 * Streams one URL from the builder to dirPath/fileName over the shared OkHttp client. start runs
 * download() on a new thread named download. Success posts flush. An IOException or
 * RuntimeException deletes the partial file, then posts accept with the error. Progress reports
 * are throttled by progressInterval.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads on a background thread; progress (bytes so far, total) and the end (flush on
 * success, accept with the error otherwise) are reported on the main thread.
 */
public final class DownloadRequest {
    public final DownloadRequestBuilder builder;
    public LongRangeCallback progressListener;
    /**
     * Bound to the main looper, so every post runs its callback on the UI thread whichever thread
     * posts it.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    public DownloadRequest(DownloadRequestBuilder builder) {
        this.builder = builder;
    }

    public void start(EventSink callback) {
        new Thread(() -> {
            try {
                download();
                main.post(callback::flush);
            } catch (IOException | RuntimeException e) {
                // The partly written file is removed, so a failed download leaves nothing at the
                // target path.
                new File(builder.dirPath, builder.fileName).delete();
                main.post(() -> callback.accept(new ResponseException(e)));
            }
        }, "download").start();
    }

    private void download() throws IOException {
        okhttp3.Request request = new okhttp3.Request.Builder().url(builder.url).build();
        // try-with-resources closes the response, and with it the body, even when the status check
        // below throws.
        try (Response response = AppSettings.client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + builder.url);
            }
            // OkHttp gives -1 when the length is unknown, and that value is passed on unchanged as
            // the total.
            long total = body.contentLength();
            File file = new File(builder.dirPath, builder.fileName);
            // The folder to save into is made when missing (a new online transition's own folder).
            file.getParentFile().mkdirs();
            long done = 0;
            long lastReport = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    long now = SystemClock.uptimeMillis();
                    // With progressInterval 500 and the last report at 1000 ms, reads at 1200 and
                    // 1400 are not reported, and a read at 1600 is.
                    if (progressListener != null && now - lastReport >= builder.progressInterval) {
                        lastReport = now;
                        // done keeps changing, so its current value is copied to an effectively
                        // final local for the posted lambda.
                        long soFar = done;
                        main.post(() -> progressListener.onRange(soFar, total));
                    }
                }
            }
        }
    }
}
