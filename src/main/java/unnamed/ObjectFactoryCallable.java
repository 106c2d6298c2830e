/*
 * Builds a fresh NamedFunction from the shared state on each call. Kind 0 makes one named
 * "internal.registerCallback" that carries state's typedHolder; any other kind wraps state's
 * includedLayouts.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ObjectFactoryCallable implements Callable {
    public final byte kind;
    /**
     * Set after construction; if still null when call() runs, reading it throws
     * NullPointerException.
     */
    public FunctionContext state;

    public ObjectFactoryCallable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                TypedHolder typedHolder = this.state.typedHolder;
                NamedFunction function = new NamedFunction("internal.registerCallback");
                function.typedHolder = typedHolder;
                return function;
            }
            default: {
                IncludedLayouts includedLayouts = this.state.includedLayouts;
                return new NamedFunction(includedLayouts);
            }
        }
    }
}
