/*
 * Message with two optional fields, an int position and a long timestamp, each paired with a
 * presence bit in bitField0 (1 for position, 2 for timestamp). The static setters write the value
 * and raise its bit, and the has methods test that bit, so a field set to 0 still reads as
 * present. dynamicMethod maps a method code through DispatchTable.ordinals to a new instance, a
 * builder, the message info, the default instance or a lazily created shared parser.
 */
package unnamed;

public final class ProgressInfo extends GeneratedMessageLite {
    private int bitField0;
    private int position;
    private long timestamp;
    private static final ProgressInfo DEFAULT_INSTANCE;
    private static volatile MessageParser parser;

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Codes are shifted down by one before the lookup, so code 1 reads ordinals[0].
        switch (DispatchTable.ordinals[methodToInvoke - 1]) {
            case 1:
                return new ProgressInfo();
            case 2:
                return new ProgressInfoBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = new Object[]{"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser localLazyParser = parser;
                // Double-checked locking on the class builds the parser once, and the volatile
                // field publishes it to other threads.
                if (localLazyParser == null) {
                    synchronized (ProgressInfo.class) {
                        localLazyParser = parser;
                        if (localLazyParser == null) {
                            localLazyParser = new LazyParser((byte) 23);
                            parser = localLazyParser;
                        }
                    }
                }
                return localLazyParser;
            case 6:
                return (byte) 1;
            case 7:
                break;
            default:
                // Unknown ordinals go through Logger2.unsupported(), then reach the null return if
                // that call returns.
                Logger2.unsupported();
                break;
        }
        return null;
    }

    public final int getPosition() {
        return this.position;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasPosition() {
        return (this.bitField0 & 1) != 0;
    }

    public static void setPosition(ProgressInfo message, int value) {
        message.bitField0 |= 1;
        message.position = value;
    }

    public static void setTimestamp(ProgressInfo message, long value) {
        message.bitField0 |= 2;
        message.timestamp = value;
    }

    public static ProgressInfoBuilder newBuilder() {
        return (ProgressInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        // Built and registered during class initialization, so DEFAULT_INSTANCE exists before
        // newBuilder or dynamicMethod use it.
        DEFAULT_INSTANCE = new ProgressInfo();
        GeneratedMessageLite.registerDefaultInstance(ProgressInfo.class, DEFAULT_INSTANCE);
    }
}
