/*
 * Provider2 whose get() builds a new object around the NativeAdState from its ComponentProvider2
 * on every call; the tag picks which type is built.
 */
package unnamed;

public final class ComponentSupplier implements Provider2 {
    public final byte tag;
    public final ComponentProvider2 source;

    public ComponentSupplier(ComponentProvider2 componentProvider2, byte b) {
        this.tag = b;
        this.source = componentProvider2;
    }

    @Override
    public final Object get() {
        byte b = this.tag;
        ComponentProvider2 componentProvider2 = this.source;
        // Tag 0 yields a MediaContentStub; every other tag, not just 1, yields an
        // AdStatusReporter.
        switch (b) {
            case 0:
                NativeAdState nativeAdState = componentProvider2.getResult();
                return new MediaContentStub(nativeAdState);
            default:
                NativeAdState nativeAdState2 = componentProvider2.getResult();
                return new AdStatusReporter(nativeAdState2);
        }
    }
}
