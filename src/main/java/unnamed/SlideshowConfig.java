/*
 * Protocol-buffer style message with one shared default instance, registered when the class loads.
 * dispatch answers the runtime's requests by the ordinal of its first argument. Depending on the
 * ordinal it returns initialization status, message info, a new instance, a builder copy of the
 * default, the default itself, or a lazily created parser.
 */
package unnamed;

public final class SlideshowConfig extends GeneratedMessage {
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;
    public static final int STATE_FOUR = 4;
    public static final int STATE_FIVE = 5;

    private static volatile MessageParser2 PARSER;
    private static final SlideshowConfig DEFAULT_INSTANCE;

    static {
        SlideshowConfig slideshowConfig = new SlideshowConfig();
        DEFAULT_INSTANCE = slideshowConfig;
        GeneratedMessage.registerDefaultInstance(SlideshowConfig.class, slideshowConfig);
    }

    /**
     * Each new instance starts this field at 1000, while the other fields start at zero or null.
     */
    private int frameRateLimit = 1000;
    private int sampleRate;
    private OutputSettings config;
    private int durationMs;
    private int quality;
    private int bitField0;

    @Override
    public final Object dispatch(int i, GeneratedMessage generatedMessage) {
        switch (ListUtils.ordinalOf(i)) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[]{"", "", ClipDataType.verifier, "", "", "", ""});
            case 3:
                return new SlideshowConfig();
            case 4:
                return new ProtoCopy(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER field means only one parser is
                // created, even when several threads ask at once.
                MessageParser2 lazyParser2 = PARSER;
                if (lazyParser2 == null) {
                    synchronized (SlideshowConfig.class) {
                        lazyParser2 = PARSER;
                        if (lazyParser2 == null) {
                            lazyParser2 = new LazyParser2(DEFAULT_INSTANCE);
                            PARSER = lazyParser2;
                        }
                    }
                }
                return lazyParser2;
            // Ordinals not handled above, including 1, throw NullPointerException.
            default:
                throw null;
        }
    }
}
