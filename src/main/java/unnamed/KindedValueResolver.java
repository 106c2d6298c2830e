/*
 * Returns one of the holder's three values, chosen by kind and cast to its expected type each time
 * it is asked.
 */
package unnamed;

public final class KindedValueResolver implements Provider2 {
    public final byte kind;
    public final ServiceHolder holder;

    public KindedValueResolver(ServiceHolder inner_instance, byte kind) {
        this.kind = kind;
        this.holder = inner_instance;
    }

    @Override
    public final Object resolveValue() {
        byte kind = this.kind;
        ServiceHolder inner_instance = this.holder;
        switch (kind) {
            case 0:
                // Each cast throws ClassCastException if the holder's field holds a different
                // type.
                return (ServiceEndpoint) inner_instance.endpoint;
            case 1:
                return (ServiceProxy2) inner_instance.proxy;
            // Any kind other than 0 or 1, negative values included, yields the delegate.
            default:
                return (ServiceDelegate) inner_instance.delegate;
        }
    }
}
