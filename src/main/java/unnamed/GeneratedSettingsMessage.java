/*
 * A generated message type whose dynamicMethod answers requests by number. It returns the byte 1,
 * a ProtoInfoFactory over the shared default instance, a new instance, a ProtoWrapper, or the
 * default instance itself.
 */
package unnamed;

public final class GeneratedSettingsMessage extends GeneratedMessageBase {
    private static final GeneratedSettingsMessage DEFAULT_INSTANCE;

    private MetadataMessage zzf;
    private SettingsMessage zze;
    private int zzd;

    @Override
    public final Object dynamicMethod(int action) {
        // Numbering is shifted by one. Action 2, and any value outside 1 to 6, throws a
        // NullPointerException.
        switch (action - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectArr = new Object[] {"", "", ""};
                return new ProtoInfoFactory(DEFAULT_INSTANCE, "", objectArr);
            case 3:
                return new GeneratedSettingsMessage();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        DEFAULT_INSTANCE = new GeneratedSettingsMessage();
        GeneratedMessageBase.registerDefaultInstance(GeneratedSettingsMessage.class, DEFAULT_INSTANCE);
    }
}
