/*
 * Builds a new signal task on each provide() call, from a dependency pulled from the supplier and
 * the common module of the component's parent. Which task it builds depends only on the order of
 * the constructor arguments. (ContextProvider, ComponentHolder) gives ContextSignalTask, and
 * (ComponentHolder, ContextProvider) gives CommonSignalTask.
 */
package unnamed;

public final class DeferredFactory implements Provider2 {
    public final byte kind;
    public final Supplier2 source;
    public final ComponentHolder component;

    public DeferredFactory(ContextProvider contextProvider, ComponentHolder componentHolder) {
        this.kind = 1;
        this.source = contextProvider;
        this.component = componentHolder;
    }

    public DeferredFactory(ComponentHolder componentHolder, ContextProvider contextProvider) {
        this.kind = 0;
        this.component = componentHolder;
        this.source = contextProvider;
    }

    @Override
    public final Object provide() {
        byte b = this.kind;
        ComponentHolder componentHolder = this.component;
        Supplier2 supplier2 = this.source;
        switch (b) {
            case 0:
                CommonModule commonModule = (CommonModule) componentHolder.parent.common;
                // Fails before the supplier is asked for anything if the parent component has no
                // common module.
                NullChecks.checkNotNull(commonModule);
                SignalDependency dependency = (SignalDependency) supplier2.provide();
                return new CommonSignalTask(commonModule, dependency);
            default:
                // This branch calls the supplier before checking the module, the reverse of case
                // 0; the supplier must yield a SignalContext here but a SignalDependency there.
                SignalContext context = (SignalContext) supplier2.provide();

                CommonModule sharedModule = (CommonModule) componentHolder.parent.common;
                NullChecks.checkNotNull(sharedModule);
                return new ContextSignalTask(context, sharedModule);
        }
    }
}
