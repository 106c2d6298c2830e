package unnamed;

public final class ConfigMessage4 extends GeneratedMessageBase {
    private static final ConfigMessage4 defaultInstance;

    static {
        ConfigMessage4 configMessage4 = new ConfigMessage4();
        defaultInstance = configMessage4;
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage4.class, configMessage4);
    }

    @Override
    public final Object newMessageByMethod(int method) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            ConfigMessage4 configMessage4 = defaultInstance;
            return new MessageInfo(configMessage4, "\u0004\0", null);
        }
        if (methodIndex == 3) {
            return new ConfigMessage4();
        }
        if (methodIndex == 4) {
            return new DefaultInstanceProvider(defaultInstance);
        }
        if (methodIndex != 5) {
            throw null;
        }
        return defaultInstance;
    }
}
