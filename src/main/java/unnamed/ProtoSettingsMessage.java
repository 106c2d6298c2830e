/*
 * Protocol-buffer lite message holding a package name, label, bundle id and version. One shared
 * default instance is registered with GeneratedMessageLite when the class loads. The runtime
 * drives it through c(int), which maps its argument through MethodTable.INDEX to one of several
 * results: a new message, a builder, a schema description, the default instance, the lazily
 * created parser, or a constant.
 */
package unnamed;

public final class ProtoSettingsMessage extends GeneratedMessageLite {

    private static final ProtoSettingsMessage DEFAULT_INSTANCE = new ProtoSettingsMessage();
    private int bitField;
    private String packageName = "";
    private String label = "";
    private String bundleId = "";
    private int version;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoSettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Generated-message operations, selected by index
    @Override
    public final Object c(int method) {

        // The argument is used as method - 1, so it must be at least 1 and within the table's
        // length, or the lookup throws.
        switch (MethodTable.INDEX[method - 1]) {
            case 1:
                return new ProtoSettingsMessage();

            case 2:
                return new InstanceBuilder(ProtoSettingsMessage.DEFAULT_INSTANCE);

            case 3:

                Object[] objects = new Object[]{"", "", "", "", ""};

                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects
                );

            case 4:
                return DEFAULT_INSTANCE;

            case 5:
                // Double-checked locking on the class, together with the volatile field, means
                // only one LazyParser is created and published even when first calls race.
                MessageParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (ProtoSettingsMessage.class) {
                        parser2 = parser;
                        if (parser2 == null) {

                            parser2 = new LazyParser((byte) 23);
                            parser = parser2;
                        }
                    }
                }
                return parser2;

            case 6:
                return (byte) 1;

            case 7:
                return null;

            default:
                Logger2.fail();
                return null;
        }
    }

    private static volatile MessageParser parser;

    public final int getVersion() {
        return this.version;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getPackageName() {
        return this.packageName;
    }

}
