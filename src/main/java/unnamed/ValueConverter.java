package unnamed;

/**
 * Transform that ignores its input and starts a load from one of the owner's two providers, chosen
 * by kind.
 */
public final class ValueConverter implements FutureTransform {
    public final byte kind;
    public final SizeWindowStrategy owner;

    public ValueConverter(SizeWindowStrategy sizeWindowStrategy, byte kind) {
        this.kind = kind;
        this.owner = sizeWindowStrategy;
    }

    @Override
    public final FutureValue apply(Object obj) {
        // Kind 1 loads through the secondary provider's ResultLoader; kind 0 and any other value
        // load through the primary provider.
        switch (this.kind) {
            case 0:
                return ((SearchPatternPort) this.owner.primaryProvider.get()).load();
            case 1:
                return ((ResultLoader) this.owner.secondaryProvider.get()).load();
            default:
                return ((SearchPatternPort) this.owner.primaryProvider.get()).load();
        }
    }
}
