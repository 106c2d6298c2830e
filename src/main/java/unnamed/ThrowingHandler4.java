/*
 * A singleton ErrorConsumer whose accept always throws an exception built from the target. Its
 * static block builds and seals a three-level descriptor chain when the class loads.
 */
package unnamed;

public final class ThrowingHandler4 implements ErrorConsumer {
    public static final ThrowingHandler4 INSTANCE = new ThrowingHandler4();

    // Evaluated for its side effects when the class loads.
    static {
        DescriptorChain.seal(DescriptorChain.link(ChainKey.class,
                DescriptorChain.withPosition(DescriptorChain.link(ChainKey.class,
                        DescriptorChain.withPosition(DescriptorChain.link(ChainKey.class, new PositionMarker(1)), 2)), 3)));
    }

    public ThrowingHandler4() {
    }

    @Override
    public final void accept(Object target, Object value) {
        // The value argument is ignored.
        throw ExceptionFactory.create(target);
    }
}
