/*
 * Protobuf-style message holding purchase flags and a timeout, with a shared default instance.
 * dynamicMethod is a single dispatch point that returns schema info, new instances, builders, the
 * default or a lazily created parser, depending on the method id.
 */
package unnamed;

public final class PurchaseConfig extends ProtoMessage {
    private static final PurchaseConfig DEFAULT_INSTANCE;
    private static volatile Parser2 parser;
    private int bitField0_;
    private boolean immediate_;
    private boolean verbose_;
    /**
     * Defaults to 5000 unless a parsed value replaces it.
     */
    private int timeoutMillis_ = 5000;
    private boolean prefetchEnabled_;
    private boolean autoRetry_;

    static {
        PurchaseConfig defaultInstance = new PurchaseConfig();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering here makes the default instance available before any lookup by class.
        ProtoMessage.registerDefaultInstance(PurchaseConfig.class, defaultInstance);
    }

    public static PurchaseConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean isPrefetchEnabled() {
        return this.prefetchEnabled_;
    }

    @Override
    public final Object dynamicMethod(int i4, ProtoMessage protoMessage) {
        // The raw id is first normalized by ListUtils.methodId. Ids 1 and 7 and above reach the
        // default branch.
        switch (ListUtils.methodId(i4)) {
            case 0:
                // Id 0 answers with byte 1.
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new PurchaseConfig();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This uses double-checked locking on the volatile field, so concurrent callers
                // share one LazyParser2. The field is re-read inside the lock, which stops a
                // second thread from replacing a parser that was just set.
                Parser2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (PurchaseConfig.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new LazyParser2(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                // Throwing null raises a NullPointerException for unsupported ids.
                throw null;
        }
    }

    public final boolean isImmediate() {
        return this.immediate_;
    }

    public final int getTimeoutMillis() {
        return this.timeoutMillis_;
    }
}
