/*
 * Passes a WalletListener to AbstractWrapper and adds no behaviour of its own.
 */
package unnamed;

public final class WrappedRequest extends AbstractWrapper {
    public WrappedRequest(WalletListener listener) {
        super(listener);
    }
}
