/*
 * Provider that builds a ServiceHandle from the shared ConfigPolicy executor and the context
 * returned by its supplier, passing kind 8.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory2 implements Provider2 {
    public final Supplier2 provider;

    public ServiceFactory2(ContextSupplier contextSupplier) {
        this.provider = contextSupplier;
    }

    @Override
    public final ServiceHandle provide() {
        Executor2 executor = ConfigPolicy.executor;
        Checks.checkNotNull(executor);
        // The field is declared as Supplier2, but the constructor only ever stores a
        // ContextSupplier, so this cast holds.
        Context context = ((ContextSupplier) this.provider).getContext();
        return new ServiceHandle(executor, context, (byte) 8);
    }
}
