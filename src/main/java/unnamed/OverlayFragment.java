package unnamed;

/**
 * The renderer's transition lists, each built on first use by ConfigProvider: the pool that
 * RANDOM draws from, and the fixed orders of SHUFFLE_1 to SHUFFLE_4.
 */
public final class OverlayFragment {
    public final LazyValue allTransitions = new LazyValue(new ConfigProvider((byte) 15));
    public final LazyValue shuffle1 = new LazyValue(new ConfigProvider((byte) 16));
    public final LazyValue shuffle2 = new LazyValue(new ConfigProvider((byte) 17));
    public final LazyValue shuffle3 = new LazyValue(new ConfigProvider((byte) 18));
    public final LazyValue shuffle4 = new LazyValue(new ConfigProvider((byte) 19));
}
