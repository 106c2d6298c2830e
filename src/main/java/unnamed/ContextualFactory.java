/*
 * Builds a new ContextHolder on each get call from the Context of the stored ContextSupplier; the
 * field has type Supplier2, so get casts it back.
 */
package unnamed;

import android.content.Context;

public final class ContextualFactory implements Provider2 {
    public final Supplier2 provider;

    public ContextualFactory(ContextSupplier provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        Context context = ((ContextSupplier) this.provider).getContext();
        return new ContextHolder(context, (byte) 0);
    }
}
