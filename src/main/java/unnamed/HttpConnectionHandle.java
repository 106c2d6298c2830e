package unnamed;

import java.net.HttpURLConnection;

/** An open connection handed to the caller, who then owns it. */
public final class HttpConnectionHandle {
    public final HttpURLConnection connection;

    public HttpConnectionHandle(HttpURLConnection connection) {
        this.connection = connection;
    }
}
