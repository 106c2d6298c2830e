package unnamed;

/**
 * Callback pair for a response: a three-part success, or a ParsableByteArray failure.
 */
public interface ResultCallbacks {
    void onComplete(ResponseData data, ResponseStatus status, ResponseMeta meta);

    void onFailure(ParsableByteArray error);
}
