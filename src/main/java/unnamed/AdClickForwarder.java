/*
 * Forwards ad click callbacks to the listener held by the wrapped ServiceBundle, adding no logic
 * of its own.
 */
package unnamed;

public final class AdClickForwarder implements AdListener {
    public final ServiceBundle delegate;

    public AdClickForwarder(ServiceBundle sequentialUnifiedNativeAdLoader) {
        this.delegate = sequentialUnifiedNativeAdLoader;
    }

    @Override
    public final void onAdClicked() {
        this.delegate.listener.onAdClicked();
    }
}
