/*
 * Protocol buffer message class in the lite-runtime style, with an int value and a settings list.
 * The default instance is registered when the class loads, and dynamicMethod maps numbered
 * requests to a flag, schema info, a new instance, a wrapper or the default instance.
 */
package unnamed;

public final class SettingsProtoMessage2 extends GeneratedMessageBase {
    private static final SettingsProtoMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private int value;
    private SettingsList settings;

    public SettingsProtoMessage2() {
    }

    static {
        SettingsProtoMessage2 defaultInstance = new SettingsProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(SettingsProtoMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Requests are numbered from 1; subtracting 1 makes request 1 case 0.
        switch ((i - 1)) {
            case 0:
                return (byte)1;
            case 1:
                break;
            case 2:
                // The schema info pairs these field strings with the verifier used for one of the
                // fields.
                Object[] objects = {"", "", PriceFormatter2.verifier, ""};
                return new ProtoInfoFactory(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsProtoMessage2();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }

        // Request 2 and any number outside 1 to 6 end here with a NullPointerException.
        throw null;
    }
}
