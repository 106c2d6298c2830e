/*
 * Returns the wrapped PatternWrapper's current value, cast to ProvidedInstance, on every get call.
 */
package unnamed;

public final class ProviderHolder2 implements Provider2 {
    public final PatternWrapper holder;

    public ProviderHolder2(PatternWrapper patternWrapper) {
        this.holder = patternWrapper;
    }

    @Override
    public final Object get() {
        return (ProvidedInstance) this.holder.value;
    }
}
