package unnamed;

import java.io.InputStream;
import java.util.List;

/** A response's status, headers, length and body stream (null when it has no body). */
public final class HttpResponseData {
    public final int statusCode;
    public final List headers;
    public final int contentLength;
    public final InputStream content;

    public HttpResponseData(int statusCode, List headers, int contentLength, InputStream content) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.content = content;
    }
}
