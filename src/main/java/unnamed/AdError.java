package unnamed;

/**
 * Why a mediated ad failed to load.
 */
public class AdError {
    public final int code;
    public final String message;
    public final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The error as the listener's ad info. */
    public Object toInfo() {
        return this;
    }
}
