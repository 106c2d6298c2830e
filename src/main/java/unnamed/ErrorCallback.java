/*
 * ContinuationState that also receives a failure as a Throwable.
 */
package unnamed;

public interface ErrorCallback extends ContinuationState {
    void onFailure(Throwable th);
}
