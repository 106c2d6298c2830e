/*
 * Callback with two hooks, each receiving a CallbackResult: one for a result and one on finish.
 */
package unnamed;

public interface ResultCallback {
    void onResult(CallbackResult result);

    void onFinished(CallbackResult result);
}
