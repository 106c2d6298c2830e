package unnamed;

/**
 * The callbacks that {@link TypedHolder} answers for its kinds: subtitle parsing, paywall
 * refreshes, request matching and the ad session.
 */
public interface Handler2 {
    void parseWebvtt(byte[] data, int offset, int length, SampleInfo sampleInfo);

    void refreshState(boolean isPremium, boolean isSubscription);

    void noOp();

    void refreshOnUiThread();

    int matchesRequest(Object event);

    void startCoroutineIfActive();

    SessionState getSession();
}
