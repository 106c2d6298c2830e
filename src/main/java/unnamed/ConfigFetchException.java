package unnamed;

/**
 * A config fetch that the server refused.
 */
public class ConfigFetchException extends Exception {
    public final int httpStatus;

    public ConfigFetchException(int httpStatus, int reason, String message) {
        super(message);
        this.httpStatus = httpStatus;
    }
}
