/*
 * Protobuf-style message with three int fields. Its static block registers a default instance that
 * dynamicMethod returns or copies from.
 */
package unnamed;

public final class StatsMessage extends GeneratedMessageBase {
    private static final StatsMessage DEFAULT_INSTANCE;
    private int flags_;
    private int status_;
    private int version_;

    static {
        StatsMessage defaultInstance = new StatsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(StatsMessage.class, defaultInstance);
    }

    @Override  // unnamed.GeneratedMessageBase
    public final Object dynamicMethod(int method) {
        // Method codes are shifted down by one: code 1 returns the byte 1, 3 returns schema info,
        // 4 returns a new instance, 5 returns a ProtoWrapper over the default and 6 returns the
        // default. Code 2 and any other code fall through to the throw.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // The two validators take the third and fifth slots of the field-info array.
                return new MessageInfo(StatsMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", StatsFieldValidator.VALIDATOR, "", StatsFlagValidator.VALIDATOR});
            }
            case 3: {
                return new StatsMessage();
            }
            case 4: {
                return new ProtoWrapper(StatsMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return StatsMessage.DEFAULT_INSTANCE;
            }
        }

        throw null;
    }
}
