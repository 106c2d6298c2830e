/*
 * Message holding session settings fields, with a bit field that records which fields were set.
 * dispatch answers the message runtime's requests by ordinal: the default instance, a new
 * instance, a builder, the field layout or a lazily built parser. The static block registers the
 * default instance for this class when the class loads, and newBuilder starts from that instance.
 */
package unnamed;

public final class ProtoSessionSettings extends ProtoMessage {
    /**
     * Built on first request; volatile, so other threads see the completed parser after the
     * unsynchronized null check.
     */
    private static volatile ProtoParser PARSER;
    private static final ProtoSessionSettings DEFAULT_INSTANCE = new ProtoSessionSettings();
    /**
     * Presence bits set by the shown setters: 1 for name, 2 for timestamp, 4 for active.
     */
    private int bitField0_;
    private String name_ = "";
    private String tag_ = "";
    private String summary_ = "";
    private boolean active_;
    private int priority_;
    private boolean visible_;
    private boolean enabled_;
    private long timestamp_;

    // The ordinal selects what the message runtime asks for
    @Override
    public final Object dispatch(int method, ProtoMessage other) {
        // Ordinals 0, 2, 3, 4, 5 and 6 are handled; any other ordinal, including 1, ends in the
        // NullPointerException thrown by throw null.
        switch (MethodIndex.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", ProtoEnumVerifiers.PRIORITY, "", "", "", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoSessionSettings();
            case 4:
                return new ProtoSessionSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoSessionSettings.class) {
                        parser = PARSER;
                        // The second check inside the lock stops two threads that both saw null
                        // from each building a parser.
                        if (parser == null) {
                            parser = new DefaultProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        ProtoMessage.registerDefaultInstance(ProtoSessionSettings.class, DEFAULT_INSTANCE);
    }

    public static ProtoSessionSettingsBuilder newBuilder() {
        return (ProtoSessionSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setTimestamp(long timestamp) {
        // Setters only OR their bit in, so a field stays marked as set once written, even if
        // written again with its default.
        bitField0_ |= 2;
        this.timestamp_ = timestamp;
    }

    public final void setActive(boolean active) {
        bitField0_ |= 4;
        this.active_ = active;
    }

    public final void setName(String name) {
        bitField0_ |= 1;
        this.name_ = name;
    }
}
