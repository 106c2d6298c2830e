package unnamed;

/**
 * A response that was not a success, with its HTTP code.
 */
public class HttpException extends Exception {
    public final int code;

    public HttpException(int code) {
        super("HTTP " + code);
        this.code = code;
    }
}
