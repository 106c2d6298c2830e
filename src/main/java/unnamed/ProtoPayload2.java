/*
 * Generated-style message with three optional fields: two booleans and an int. Each setter stores
 * its value and sets that field's presence bit in bitField0. dispatchMethod serves framework
 * requests and lazily creates one shared parser.
 */
package unnamed;

public final class ProtoPayload2 extends GeneratedMessage {
    public static final int ENABLED_FIELD_NUMBER = 1;

    public static final int ACTIVE_FIELD_NUMBER = 2;

    public static final int COUNT_FIELD_NUMBER = 3;

    private static volatile MessageParser2 PARSER;

    private static final ProtoPayload2 DEFAULT_INSTANCE = new ProtoPayload2();

    /**
     * Presence bits are 1 for enabled, 2 for active and 4 for count; setting active and then count
     * leaves 6.
     */
    private int bitField0;

    private boolean enabled;

    private boolean active;

    private int count;

    static {
        GeneratedMessage.registerDefaultInstance(ProtoPayload2.class, ProtoPayload2.DEFAULT_INSTANCE);
    }

    public static ProtoPayload2Builder newBuilder() {
        return (ProtoPayload2Builder)ProtoPayload2.DEFAULT_INSTANCE.createBuilder();
    }

    public final void setCount(int v) {
        this.bitField0 |= 4;
        this.count = v;
    }

    @Override
    public final Object dispatchMethod(int method, GeneratedMessage message) {
        // The method number is mapped through ListUtils.ordinal first. Ordinal 0 returns the byte
        // 1, 2 returns message info, 3 a new instance, 4 a builder, 5 the default instance and 6
        // the parser; any other value throws NullPointerException.
        switch(ListUtils.ordinal(method)) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new MessageInfoFactory(ProtoPayload2.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            }
            case 3: {
                return new ProtoPayload2();
            }
            case 4: {
                return new ProtoPayload2Builder(ProtoPayload2.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoPayload2.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the class with a volatile field. Once the parser is
                // set, the fast path skips the lock; the re-read inside the lock keeps two racing
                // threads from both creating one.
                MessageParser2 parser = ProtoPayload2.PARSER;
                if(parser == null) {
                    synchronized(ProtoPayload2.class) {
                        parser = ProtoPayload2.PARSER;
                        if(parser == null) {
                            parser = new LazyParser2(ProtoPayload2.DEFAULT_INSTANCE);
                            ProtoPayload2.PARSER = parser;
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

    public final void setEnabled(boolean z) {
        this.bitField0 |= 1;
        this.enabled = z;
    }

    public final void setActive(boolean z) {
        this.bitField0 |= 2;
        this.active = z;
    }
}
