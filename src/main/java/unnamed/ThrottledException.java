package unnamed;

/**
 * The config server asked the app to wait before fetching again.
 */
public class ThrottledException extends Exception {
    public ThrottledException(String message) {
        super(message);
    }
}
