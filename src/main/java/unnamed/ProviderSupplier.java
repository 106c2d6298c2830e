/*
 * Provider whose kind byte decides what get builds from the holder's instance. Kind 0 wraps the
 * listener with the default config policy, or wraps a new no-op listener when none is set, and
 * makes a new wrapper on each call. Any other kind returns the raw instance, which may be null.
 */
package unnamed;

public final class ProviderSupplier implements Provider2 {
    public final byte kind;
    public final PatternWrapper holder;

    public ProviderSupplier(PatternWrapper patternWrapper, byte kind) {
        this.kind = kind;
        this.holder = patternWrapper;
    }

    @Override
    public final Object get() {
        PatternWrapper patternWrapper = this.holder;
        switch (this.kind) {
            case 0:
                VideoMetricsListener videoMetricsListener = (VideoMetricsListener) patternWrapper.instance;
                return videoMetricsListener != null ? new ServiceWrapper(videoMetricsListener, ConfigPolicy.DEFAULT) : new ServiceWrapper(new NoOpMetricsListener(), ConfigPolicy.DEFAULT);
            default:
                return (VideoMetricsListener) patternWrapper.instance;
        }
    }
}
