/*
 * Protobuf-lite style message with a bit field and one string field that starts empty. The static
 * block creates the default instance and registers it. invokeMethod answers the runtime's numbered
 * operations: op 1 returns byte 1, op 3 returns schema info built from the default instance, op 4
 * a new message, op 5 a builder and op 6 the default instance.
 */
package unnamed;

public final class ProtoMessage9
        extends GeneratedListBase {

    private static final ProtoMessage9 DEFAULT_INSTANCE;

    static {
        ProtoMessage9 instance = new ProtoMessage9();
        DEFAULT_INSTANCE = instance;

        GeneratedListBase.registerDefaultInstance(
                ProtoMessage9.class,
                instance
        );
    }

    private int bitField0;
    private String text;

    public ProtoMessage9() {
        this.text = "";
    }

    @Override
    public final Object invokeMethod(int op) {
        // The switch is on op minus one, so op 2 and any unlisted op reach the default, where
        // throw null raises NullPointerException.
        switch (op - 1) {

            case 0:
                return (byte) 1;

            case 2: {
                Object[] fields = new Object[]{
                        "",
                        ""
                };

                ProtoMessage9 base =
                        DEFAULT_INSTANCE;

                return new MessageSchemaInfo(
                        base,
                        "",
                        fields);
            }

            case 3:
                return new ProtoMessage9();

            case 4: {
                ProtoMessage9 base =
                        DEFAULT_INSTANCE;

                return new MessageBuilder(base);
            }

            case 5: {
                ProtoMessage9 instance =
                        DEFAULT_INSTANCE;

                return instance;
            }

            default:
                throw null;
        }
    }
}
