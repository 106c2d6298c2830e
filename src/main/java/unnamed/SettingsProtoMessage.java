/*
 * Message type with one default instance, created and registered with GeneratedMessageBase when
 * the class loads. dispatchMethod answers the framework's numbered requests with a marker byte,
 * schema info, a new instance, a DefaultInstanceProvider or the default instance itself.
 */
package unnamed;

public final class SettingsProtoMessage extends GeneratedMessageBase {
    private static final SettingsProtoMessage DEFAULT_INSTANCE;
    private int flags_;
    private PayloadMessage payload_;

    static {
        SettingsProtoMessage settingsProtoMessage = new SettingsProtoMessage();
        DEFAULT_INSTANCE = settingsProtoMessage;
        GeneratedMessageBase.registerDefaultInstance(SettingsProtoMessage.class, settingsProtoMessage);
    }

    @Override
    public final Object dispatchMethod(int i) {
        // Map of requests, after the shift down by one: 1→byte 1, 3→schema info, 4→new instance,
        // 5→provider, 6→DEFAULT_INSTANCE. Any other value, including 2, reaches throw null, which
        // raises NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        if (i2 == 3) {
            return new SettingsProtoMessage();
        }
        if (i2 == 4) {
            return new DefaultInstanceProvider(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            throw null;
        }
        return DEFAULT_INSTANCE;
    }
}
