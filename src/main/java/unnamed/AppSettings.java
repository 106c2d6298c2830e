package unnamed;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The asset downloader (online frames, effects, transitions and themes): set up once with its
 * timeouts, then one request per file.
 */
public final class AppSettings {
    static OkHttpClient client = new OkHttpClient();

    private AppSettings() {
    }

    public static void initialize(Context context, HttpClientConfig config) {
        HttpClientBuilder b = config.builder;
        client = new OkHttpClient.Builder()
                .connectTimeout(b.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(b.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(b.writeTimeout, TimeUnit.SECONDS)
                .build();
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
