/*
 * A protobuf-lite style message whose optional fields each record their presence as one bit in
 * bitField: timeout 1, name 2, title 4, count 8, label 16, scale 32. Static setters set the bit
 * along with the value, clear methods mask the bit off and restore the default, and the has
 * methods test the bit. dynamicMethod maps a method code, through DispatchTable.ORDINALS, to a new
 * instance, a builder, message info, the default instance or the lazily built parser.
 */
package unnamed;

public final class AdRequestData extends GeneratedMessageLite {
    /**
     * Registered with GeneratedMessageLite in the static block; newBuilder, clearTitle and
     * dynamicMethod all read it.
     */
    private static final AdRequestData DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    private int bitField;
    private long timeout;
    private String title = "";
    private String name = "";
    private float ratio;
    private double scale;
    private long count;

    static {
        AdRequestData context = new AdRequestData();
        DEFAULT_INSTANCE = context;
        GeneratedMessageLite.registerDefaultInstance(AdRequestData.class, context);
    }


    public static void setScale(AdRequestData context, double value) {
        context.bitField |= 32;
        context.scale = value;
    }
    public static void setCount(AdRequestData context, long value) {
        context.bitField |= 8;
        context.count = value;
    }
    public static void setName(AdRequestData context, String value) {
        // getClass() rejects null with NullPointerException before the bit is set.
        value.getClass();
        context.bitField |= 2;
        context.name = value;
    }
    public static void clearScale(AdRequestData context) {
        // -33 is ~32, so only the scale bit is cleared; in the same way -9 clears count and -5
        // clears title.
        context.bitField &= -33;
        context.scale = 0.0d;
    }
    public static void clearCount(AdRequestData context) {
        context.bitField &= -9;
        context.count = 0L;
    }
    public static void setTimeout(AdRequestData context, long value) {
        context.bitField |= 1;
        context.timeout = value;
    }
    public static void setTitle(AdRequestData context, String value) {
        context.bitField |= 4;
        context.title = value;
    }
    public static void clearTitle(AdRequestData context) {
        context.bitField &= -5;
        context.title = DEFAULT_INSTANCE.title;
    }
    public static PlaybackConfigBuilder newBuilder() {
        return (PlaybackConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final String getTitle() {
        return title;
    }

    public final boolean hasScale() {
        return (bitField & 32) != 0;
    }
    public final boolean hasLabel() {
        return (bitField & 16) != 0;
    }
    public final boolean hasCount() {
        return (bitField & 8) != 0;
    }
    public final boolean hasTimeout() {
        return (bitField & 1) != 0;
    }
    public final boolean hasTitle() {
        return (bitField & 4) != 0;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // method is 1-based and the ORDINALS table turns it into the case number; a result outside
        // 1 to 7 reaches unreachable().
        switch (DispatchTable.ORDINALS[method - 1]) {
            case 1:
                return new AdRequestData();
            case 2:
                return new PlaybackConfigBuilder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser messageParser;
                // Double-checked locking: because parser is volatile, a thread either sees the
                // finished parser or takes the lock and checks again, so one GeneratedParser is
                // created.
                MessageParser messageParser2 = parser;
                if (messageParser2 == null) {
                    synchronized (AdRequestData.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new GeneratedParser((byte) 23);
                            parser = messageParser;
                        }
                    }
                    return messageParser;
                }
                return messageParser2;
            case 6:
                // Case 6 always answers 1 and case 7 returns null; neither reads the instance's
                // fields.
                return (byte) 1;
            case 7:
                return null;
            default:
                Logger2.unreachable();
                return null;
        }
    }

    public final double getScale() {
        return scale;
    }
    public final float getRatio() {
        return ratio;
    }
    public final long getCount() {
        return count;
    }
    public final long getTimeout() {
        return timeout;
    }
    public final String getName() {
        return name;
    }
}
