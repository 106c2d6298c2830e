/*
 * Message type with an int, a long and a BannerSize field, whose presence bits live in bitField0_.
 * Its one default instance is built and passed to ex8.s when the class loads. The u method is an
 * operation dispatcher: ListUtils.toIndex maps the code to a case that returns a flag, schema
 * data, a new instance, a builder, the default instance or the shared parser.
 */
package unnamed;

public final class ClipMetadata extends ex8 {
    private static final ClipMetadata DEFAULT_INSTANCE;
    private static volatile MessageParser2 PARSER;
    private int bitField0_;
    private int kind_;
    private long timestampMs_;
    private BannerSize payload_ = BannerSize.EMPTY;

    static {
        ClipMetadata clipMetadata = new ClipMetadata();
        DEFAULT_INSTANCE = clipMetadata;
        ex8.s(ClipMetadata.class, clipMetadata);
    }

    @Override // unnamed.ex8
    public final Object u(int i, ex8 message) {
        switch (ListUtils.toIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", FieldValueVerifier.INSTANCE, "", ""};
                ClipMetadata clipMetadata = DEFAULT_INSTANCE;
                return new py8(clipMetadata, "", objects);
            case 3:
                return new ClipMetadata();
            case 4:
                return new NewBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read outside the lock and again
                // inside it, so concurrent first calls still create only one LazyParser2.
                MessageParser2 messageParser2 = PARSER;
                if (messageParser2 == null) {
                    synchronized (ClipMetadata.class) {
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new LazyParser2(DEFAULT_INSTANCE);
                            PARSER = messageParser2;
                        }
                    }
                }
                return messageParser2;
        }
    }
}
