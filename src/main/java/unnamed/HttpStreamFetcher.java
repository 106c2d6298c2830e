/*
 * Loads a remote resource over HTTP as an InputStream. enqueue copies the URL and every header
 * into a request, stores the callback, and starts an asynchronous Canceller call with this object
 * as the HTTP callback. onResponse either wraps the body in a SizedInputStream using the body's
 * content length and hands it to onDataReady, or reports an HttpCodeException built from the
 * status code and message. onFailure passes the IOException on. cancel aborts the call in flight,
 * and execute closes the stream and body and drops the callback.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

public final class HttpStreamFetcher implements CancellableCall, HttpCallback {
    /**
     * Volatile so that cancel, called from another thread, sees the call set by enqueue.
     */
    public volatile Canceller call;
    public FetchCallback callback;
    public final NetworkClient client;
    public SizedInputStream stream;
    public final HeaderedUrl url;
    public HttpBody responseBody;

    public HttpStreamFetcher(NetworkClient networkClient, HeaderedUrl headeredUrl) {
        this.client = networkClient;
        this.url = headeredUrl;
    }

    @Override
    public final Class getTargetClass() {
        return InputStream.class;
    }

    @Override
    public final void execute() {
        // An IOException from closing the stream is ignored, so the body below is still closed.
        try {
            SizedInputStream sizedStream = this.stream;
            if (sizedStream != null) {
                sizedStream.close();
            }
        } catch (IOException unused) {
        }
        HttpBody body = this.responseBody;
        if (body != null) {
            body.close();
        }
        this.callback = null;
    }

    @Override
    public final void enqueue(FetchPriority priority, FetchCallback fetchCallback) {
        ErrorContext requestBuilder = new ErrorContext();
        requestBuilder.setUrl(this.url.getUrlString());
        for (Map.Entry entry : (Set<Map.Entry>) this.url.headerSource.getHeaders().entrySet()) {
            String str = (String) entry.getKey();
            String str2 = (String) entry.getValue();
            // These null checks make a null header name or value throw NullPointerException before
            // it is added.
            str.getClass();
            str2.getClass();
            ((HeaderBuilder) requestBuilder.headers).add(str, str2);
        }
        HttpRequestHolder request = requestBuilder.build();
        // The callback is stored before the call starts, so a fast response never finds it unset.
        this.callback = fetchCallback;
        NetworkClient networkClient = this.client;
        networkClient.getClass();
        this.call = new Canceller(networkClient, request);
        this.call.enqueue(this);
    }

    @Override
    public final void cancel() {
        Canceller canceller = this.call;
        if (canceller != null) {
            canceller.cancel();
        }
    }

    @Override
    public final FetchSource getRequest() {
        return FetchSource.REMOTE;
    }

    @Override
    public final void onResponse(Canceller call, FetchResponse response) {
        // The body is kept even for a failed status, so execute can still close it.
        this.responseBody = response.body;
        if (!response.isSuccessful()) {
            this.callback.onLoadFailed(new HttpCodeException(response.code, null, response.message));
            return;
        }
        HttpBody body = this.responseBody;
        Checks.checkNotNull(body, "Argument must not be null");
        long contentLength = body.contentLength();
        // The content length goes with the stream, so the reader knows the expected size.
        SizedInputStream sizedStream = new SizedInputStream(this.responseBody.source().inputStream(), contentLength);
        this.stream = sizedStream;
        this.callback.onDataReady(sizedStream);
    }

    @Override
    public final void onFailure(Canceller call, IOException e2) {
        Log.isLoggable("OkHttpFetcher", 3);
        this.callback.onLoadFailed(e2);
    }
}
