package unnamed;

/**
 * Message with a string name and a repeated items list, built and registered as the default
 * instance at class load. dynamicMethod serves the same requests as the other messages here by
 * CaseHelper index, but with no memoized initialization state.
 */
public final class SettingsProto2 extends GeneratedMessage {
    private static final SettingsProto2 defaultInstance;
    private static volatile ProtoParser parser;
    private int bitField;
    private String name = "";
    private RepeatedList items = EmptyRepeatedList.EMPTY;

    static {
        SettingsProto2 settingsProto2 = new SettingsProto2();
        defaultInstance = settingsProto2;
        GeneratedMessage.registerDefaultInstance(SettingsProto2.class, settingsProto2);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        switch (CaseHelper.toIndex(i)) {
            case 0:
                // Always reports initialized, because no memo field is kept.
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new SettingsProto2();
            case 4:
                return new NewBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates one shared parser; the volatile field plus a second check under
                // the class lock keep it to a single instance across threads.
                ProtoParser protoParser = parser;
                if (protoParser == null) {
                    synchronized (SettingsProto2.class) {
                        protoParser = parser;
                        if (protoParser == null) {
                            protoParser = new DefaultProtoParser(defaultInstance);
                            parser = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                // Any unlisted index, including 1, throws NullPointerException.
                throw null;
        }
    }
}
