package unnamed;

public final class DefaultProto extends GeneratedListBase {

    private static final DefaultProto DEFAULT_INSTANCE;

    static {
        DefaultProto defaultProto = new DefaultProto();
        DEFAULT_INSTANCE = defaultProto;
        GeneratedListBase.registerDefaultInstance(DefaultProto.class, defaultProto);
    }

    public static DefaultProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the requested operation: initialization state, schema, new instance, builder or default instance
    @Override
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    throw null;
                }
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            return new DefaultProto();
        }
        return new SchemaInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
    }
}
