package unnamed;

public final class ResponseException extends Exception {
    public HttpResponse response;

    public ResponseException(HttpResponse httpResponse) {
        this.response = httpResponse;
    }

    public ResponseException(Throwable th) {
        super(th);
    }

    public ResponseException() {
    }
}
