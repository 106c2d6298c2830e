/*
 * A lite protocol message that holds a text payload, a BannerSize byte payload and a timestamp.
 * Bit 0 of bitField0 records whether the timestamp is present. dynamicMethod supplies the runtime
 * with the default instance, a builder, new instances and a lazily built parser.
 */
package unnamed;

public final class SessionAnalyticsEvent extends LiteMessage {

    private static final SessionAnalyticsEvent DEFAULT_INSTANCE;

    static {
        SessionAnalyticsEvent analyticsEvent = new SessionAnalyticsEvent();
        DEFAULT_INSTANCE = analyticsEvent;
        registerDefaultInstance(SessionAnalyticsEvent.class,analyticsEvent);
    }

    private String payload;
    private int bitField0;
    private BannerSize payloadBytes;
    private static volatile MessageParser2 parser;
    private long timestamp;

    public SessionAnalyticsEvent() {
        this.payload = "";
        this.payloadBytes = BannerSize.EMPTY;
    }

    public static SessionAnalyticsEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getPayload() {
        return this.payload;
    }

    public final BannerSize getPayloadBytes() {
        return this.payloadBytes;
    }

    public final boolean hasTimestamp() {
        // Presence is read from bit 0 alone. getTimestamp returns the field either way, and the
        // field is 0 until it is set.
        return (this.bitField0 & 1) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage liteMessage) {
        // ordinalOf maps the request to a case. Any ordinal without a case, 1 among them, reaches
        // throw null, which throws a NullPointerException.
        switch (ListUtils.ordinalOf(i)) {
            case 0:
                return (byte) 1;
            case 2:
                String str = "";
                return new MessageInfoFactory(DEFAULT_INSTANCE,
                        "",
                        new Object[]{str, str, str, str});
            case 3:
                return new SessionAnalyticsEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking. Because parser is volatile, a thread that sees
                // it non-null also sees it fully built, and the lock ensures only one LazyParser2
                // is created.
                MessageParser2 result = parser;
                if (result == null) {
                    synchronized (SessionAnalyticsEvent.class) {
                        result = parser;
                        if (result == null) {
                            result = new LazyParser2(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw null;
        }
    }

}
