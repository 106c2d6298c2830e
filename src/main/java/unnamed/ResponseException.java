/*
 * Request failure that carries the failing HTTP response, a cause or neither; response stays null
 * unless the Response constructor is used.
 */
package unnamed;

import okhttp3.Response;

public final class ResponseException extends Exception {
    public Response response;

    public ResponseException(Response httpResponse) {
        this.response = httpResponse;
    }

    public ResponseException(Throwable th) {
        super(th);
    }

    public ResponseException() {
    }
}
