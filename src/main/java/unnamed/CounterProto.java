/*
 * Message with two int fields whose default instance is built and registered at class load;
 * dynamicMethod answers requests by numeric code.
 */
package unnamed;

public final class CounterProto extends GeneratedMessageBase {
    private static final CounterProto defaultInstance;
    private int count;
    private int size;

    static {
        CounterProto counterProto = new CounterProto();
        defaultInstance = counterProto;
        GeneratedMessageBase.registerDefaultInstance(CounterProto.class, counterProto);
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object dynamicMethod(int i) {
        // Codes are one-based: 1 returns byte 1, 3 message info, 4 a new instance, 5 a wrapper
        // over the default, 6 the default; 2 and others throw NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new ProtoInfoFactory(defaultInstance, "", new Object[]{"", "", CompositeProvider.DEFAULT});
        }
        if (i2 == 3) {
            return new CounterProto();
        }
        if (i2 == 4) {
            return new ProtoWrapper(defaultInstance);
        }
        if (i2 == 5) {
            return defaultInstance;
        }
        throw null;
    }
}
