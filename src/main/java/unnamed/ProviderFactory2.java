/*
 * Ignores the given layouts and returns a new ProviderLoader over the stored provider, tagged with
 * byte 2.
 */
package unnamed;

public final class ProviderFactory2 implements ModelFactory {
    public final ModelProvider provider;

    public ProviderFactory2(ModelProvider provider) {
        this.provider = provider;
    }

    @Override // unnamed.ModelFactory
    public final zv2 create(IncludedLayouts includedLayouts) {
        return new ProviderLoader(this.provider, (byte) 2);
    }
}
