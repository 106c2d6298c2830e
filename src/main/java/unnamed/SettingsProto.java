/*
 * Message type whose dynamicMethod answers runtime requests by ordinal: a constant byte 1, a
 * MessageInfoFactory built on the default instance, a new instance, a ProtoCopy builder, the
 * shared default instance, or the lazily created parser. The static block registers the default
 * instance before any of these are served.
 */
package unnamed;

public final class SettingsProto extends GeneratedMessage {
    private long id_;
    private PrimitiveList internal_ = PrimitiveArrayList.EMPTY;
    private MessageList values_ = EmptyProtoList.EMPTY;
    /**
     * The four MessageList fields all start as the same shared empty list.
     */
    private MessageList tags_ = values_;
    private MessageList notes_ = tags_;
    private MessageList extras_ = notes_;
    private static final SettingsProto DEFAULT_INSTANCE;
    private static volatile MessageParser2 PARSER;

    static {
        DEFAULT_INSTANCE = new SettingsProto();
        GeneratedMessage.registerDefaultInstance(SettingsProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage arg1) {
        // Ordinals without a case, including 1, reach the final throw.
        switch (EnumOrdinal.ordinalOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", "", "", "", ""};
                {
                    SettingsProto defaultInstance = SettingsProto.DEFAULT_INSTANCE;
                    return new MessageInfoFactory(defaultInstance, "", objects);
                }
            }
            case 3: {
                return new SettingsProto();
            }
            case 4: {
                return new ProtoCopy(SettingsProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return SettingsProto.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: PARSER is volatile, and the re-read inside the lock
                // stops racing threads from building two parsers.
                MessageParser2 parser = SettingsProto.PARSER;
                if (parser == null) {
                    synchronized (SettingsProto.class) {
                        MessageParser2 created = SettingsProto.PARSER;
                        if (created == null) {
                            created = new LazyParser2(SettingsProto.DEFAULT_INSTANCE);
                            SettingsProto.PARSER = created;
                        }
                        return created;
                    }
                }
                return parser;
            }
        }
        throw null;
    }
}
