package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import java.util.concurrent.Executor;

/**
 * The outside libraries' roles that were merged into WidgetHelper: the Firebase components'
 * executor-scheduler factory (create) and the Google flag suppliers (get). Nothing in the app
 * makes one; the app uses WidgetHelper's widget, media and logging roles.
 */
public final class WidgetHelperLibraryRoles implements ComponentFactory, ValueSupplier {
    public final byte tag;

    public WidgetHelperLibraryRoles(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object create(ComponentContainer registry) {
        // The Executor is looked up under ExecutorQualifier, not as a plain Executor. A missing
        // binding fails on the null check.
        Qualified<Executor> iface = Qualified.qualified(ExecutorQualifier.class, Executor.class);
        Executor executor = registry.get(iface);
        executor.getClass();
        return SubscribeWrapper.fromExecutor(executor);
    }

    @Override
    public Object get() {
        // Only tag 28 reads PrimaryFlag. Every other tag, including all KIND_ constants, reads
        // SecondaryFlag. The supplier is fetched before each read.
        switch (this.tag) {
            case 28: {
                PrimaryFlagSource.supplier.get();
                Boolean it = (Boolean) PrimaryFlag.flag.read();
                it.getClass();
                return it;
            }
            default: {
                SecondaryFlagSource.supplier.get();
                Boolean it = (Boolean) SecondaryFlag.flag.read();
                it.getClass();
                return it;
            }
        }
    }
}
