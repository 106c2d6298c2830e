/*
 * Holds one usage record of four strings and three longs; each setter stores its value and sets a
 * presence bit in bitField0. One default instance, built and registered with ProtoMessage in the
 * static block, backs newBuilder and the answers dynamicMethod gives for the index
 * ListUtils.methodIndex derives from its argument.
 */
package unnamed;

public final class UsageEvent extends ProtoMessage {

    private static final UsageEvent DEFAULT_INSTANCE;
    /**
     * volatile lets the double-checked locking in dynamicMethod publish a fully constructed parser
     * to other threads.
     */
    private static volatile MessageParser2 PARSER = null;
    /**
     * Bits in use: 1 eventName, 2 sessionId, 4 durationMs, 8 source, 16 startTime, 0x20 endTime,
     * 0x40 category.
     */
    private int bitField0;
    private String category_;
    private long durationMs_;
    private long endTime_;
    private String eventName_;
    private String sessionId_;
    private String source_;
    private long startTime_;

    static {
        UsageEvent usageEvent = new UsageEvent();
        DEFAULT_INSTANCE = usageEvent;
        ProtoMessage.registerDefaultInstance(UsageEvent.class, usageEvent);
    }

    public UsageEvent() {
        super();
        this.eventName_ = "";
        this.sessionId_ = "";
        this.source_ = "";
        this.category_ = "";
    }

    public static UsageEventBuilder newBuilder() {
        return ((UsageEventBuilder)UsageEvent.DEFAULT_INSTANCE.createBuilder());
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessage message) {
        // Index 0 answers byte 1, 2 the schema info over the default instance, 3 a fresh message,
        // 4 a builder, 5 the default instance and 6 the shared parser; 1 and any other index end
        // in a thrown exception.
        switch(ListUtils.methodIndex(method)) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", "", "", "", "", "", "", ""};
                return new MessageSchemaInfo(UsageEvent.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new UsageEvent();
            }
            case 4: {
                return new UsageEventBuilder(UsageEvent.DEFAULT_INSTANCE);
            }
            case 5: {
                return UsageEvent.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser2 parser = UsageEvent.PARSER;
                if(parser == null) {
                    synchronized(UsageEvent.class) {
                        // Reading again under the class lock keeps two racing threads from each
                        // creating a parser.
                        parser = UsageEvent.PARSER;
                        if(parser == null) {
                            parser = new LazyParser2(UsageEvent.DEFAULT_INSTANCE);
                            UsageEvent.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    public final void setCategory(String value) {
        // getClass makes a null argument throw before any bit or field changes.
        value.getClass();
        this.bitField0 |= 0x40;
        this.category_ = value;
    }

    public final void setDurationMs(long value) {
        this.bitField0 |= 4;
        this.durationMs_ = value;
    }

    public final void setEndTime(long value) {
        this.bitField0 |= 0x20;
        this.endTime_ = value;
    }

    public final void setEventName(String value) {
        this.bitField0 |= 1;
        this.eventName_ = value;
    }

    public final void setSessionId(String value) {
        value.getClass();
        this.bitField0 |= 2;
        this.sessionId_ = value;
    }

    public final void setSource(String value) {
        value.getClass();
        this.bitField0 |= 8;
        this.source_ = value;
    }

    public final void setStartTime(long value) {
        this.bitField0 |= 16;
        this.startTime_ = value;
    }
}
