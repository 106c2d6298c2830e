/*
 * A lite-protobuf message class whose runtime operations go through dynamicMethod. The static
 * block registers a shared default instance for the class before any lookup.
 */
package unnamed;

public final class ProtoSettings extends GeneratedListBase {
    private static final ProtoSettings DEFAULT_INSTANCE = new ProtoSettings();
    private int bitField0_;
    private int version_;
    private ProtoConfig config_;
    private boolean active_;
    private boolean enabled_;
    private String name_ = "";
    private RandomAccessMarker items_ = ProtoIntList.EMPTY;
    private RandomAccessList entries_ = ProtoObjectList.EMPTY;

    static {
        GeneratedListBase.registerDefaultInstance(ProtoSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Switches on method minus one. Method 1 yields byte 1, 3 the schema info, 4 a new empty
        // message, 5 a builder over the default, and 6 the default itself. Method 2 and any other
        // value reach throw null, which raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Message schema info consumed by the lite runtime.
                return new RawMessage(DEFAULT_INSTANCE, "", new Object[]{"", "", "", EnumVerifiers.SETTING_VERIFIER, "", EnumVerifiers.ITEM_VERIFIER, "", ProtoEnum.class, "", "", ""});
            case 3:
                return new ProtoSettings();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
