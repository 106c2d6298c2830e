package unnamed;

/**
 * Takes an error that a task ended with.
 */
public interface ErrorHandler {
    void onError(Throwable error);
}
