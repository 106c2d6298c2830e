package unnamed;

public final class ProtoDefaultMessage extends GeneratedMessageBase {

    private static final ProtoDefaultMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ProtoDefaultMessage();
        registerDefaultInstance(ProtoDefaultMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object newMessage(final int i) {
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new MessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\0",
                        null);
            }
            case 3: {
                return new ProtoDefaultMessage();
            }
            case 4: {
                return new ProtoWrapper(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        throw null;
    }
}
