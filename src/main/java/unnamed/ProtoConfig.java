/*
 * Protobuf-lite style message holding a byte payload, a list of byte values, a mode and a level. A
 * default instance registered at class load backs builders, parsers and dynamicMethod.
 */
package unnamed;

public final class ProtoConfig extends LiteMessage {
    private static final ProtoConfig DEFAULT_INSTANCE;
    private static volatile MessageParser2 parser;

    static {
        ProtoConfig protoConfig = new ProtoConfig();
        DEFAULT_INSTANCE = protoConfig;
        LiteMessage.registerDefault(ProtoConfig.class, protoConfig);
    }

    private int flags;
    /**
     * Starts as the shared empty list; addItem copies it before the first write.
     */
    private ProtoList items = EmptyProtoList.EMPTY;
    private BannerSize data = BannerSize.EMPTY;

    private int mode = 1;
    private int level = 1;

    public static ConfigWrapper newBuilder() {
        return (ConfigWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setData(BannerSize value) {
        value.getClass();
        // Bit 1 marks data as set; setMode uses bit 2 and setLevel uses bit 4.
        flags |= 1;
        data = value;
    }

    // The argument is ignored; the stored mode is always 4.
    public final void setMode(int value) {
        mode = 4;
        flags |= 2;
    }

    public final void setLevel(int value) {
        // Stores one less than the argument, so setLevel(3) stores 2.
        level = value - 1;
        flags |= 4;
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage arg) {
        // Dispatches on the ordinal of method. Any ordinal not listed reaches throw null, which
        // raises a NullPointerException.
        switch (ListUtils.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {
                        "", "", "", "", ClipDataType.MODE_VERIFIER, "", ClipDataType.LEVEL_VERIFIER
                };
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoConfig();
            case 4:
                return new ConfigWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field creates one LazyParser2, which
                // every later call then shares.
                MessageParser2 parser = ProtoConfig.parser;
                if (parser == null) {
                    synchronized (ProtoConfig.class) {
                        parser = ProtoConfig.parser;
                        if (parser == null) {
                            parser = new LazyParser2(DEFAULT_INSTANCE);
                            ProtoConfig.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final void addItem(BannerSize value) {
        value.getClass();
        ProtoList list = items;
        // An immutable list is replaced by a copy whose capacity is twice its size (4 items gives
        // capacity 8) before the add.
        if (!((ListFlag) list).isMutable) {
            int i = list.size();
            items = list.copyWithCapacity(i + i);
        }
        items.add(value);
    }

}
