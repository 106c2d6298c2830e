package unnamed;

/**
 * The answer to a mediation load: the listener that was told of it.
 */
public final class AdResponseWrapper {
    public final IMediationAdapterListener listener;

    public AdResponseWrapper(IMediationAdapterListener listener) {
        this.listener = listener;
    }
}
