/*
 * Creates model loaders around one delegate chosen by variant at construction. Variant 1 gets a
 * new CompositeProvider and variant 2 a new SystemUiCallback, while every other variant shares one
 * DefaultProvider.
 */
package unnamed;

public final class ProviderFactory implements ModelFactory {
    public static volatile DefaultProvider sharedDefault = null;
    public final byte variant;
    public final Object delegate;

    public ProviderFactory(byte b) {
        this.variant = b;
        switch (b) {
            case 1:
                this.delegate = new CompositeProvider((byte) 15);
                return;
            case 2:
                this.delegate = new SystemUiCallback((byte) 13);
                return;
            default:
                // Double-checked locking on the volatile field makes every factory see the same
                // single DefaultProvider, even when several threads construct factories at once.
                if (sharedDefault == null) {
                    synchronized (ProviderFactory.class) {
                        if (sharedDefault == null) {
                            sharedDefault = new DefaultProvider();
                        }
                    }
                }
                this.delegate = sharedDefault;
                return;
        }
    }

    @Override
    public final ModelLoader create(IncludedLayouts multiFactory) {
        byte b = this.variant;
        Object obj = this.delegate;
        // Only variants 0, 1 and 2 pair the delegate built in the constructor with the loader cast
        // for it here.
        switch (b) {
            case 0:
                return new ProviderModelLoader((DefaultProvider) obj, (byte) 3);
            case 1:
                return new ProviderModelLoader((CompositeProvider) obj, (byte) 1);
            default:
                return new SystemUiModelLoader((SystemUiCallback) obj);
        }
    }
}
