package unnamed;

import android.content.Context;

/**
 * The callbacks that {@link TypedHolder} answers for its kinds: subtitle parsing, ad mediation,
 * paywall refreshes, request matching and the ad session.
 */
public interface Handler2 {
    void parseWebvtt(byte[] data, int offset, int length, SampleInfo sampleInfo);

    void scheduleUpdate(Object observableSource);

    void initializeSdk(boolean success, Context context, MessageHandler messageHandler) throws InitializationException;

    void refreshState(boolean isPremium, boolean isSubscription);

    Object onSuccess(Object id);

    void noOp();

    void refreshOnUiThread();

    void onAdLoadFailed(AdError adError);

    int matchesRequest(Object event);

    void startCoroutineIfActive();

    SessionState getSession();
}
