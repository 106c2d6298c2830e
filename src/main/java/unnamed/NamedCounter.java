/*
 * Defines a lite message holding flags, a label and a counter, with the label starting as an empty
 * string. dynamicMethod answers framework requests by the ordinal of the method code: 0 reports
 * the byte 1, 3 makes a new instance, 4 a builder, 5 the default instance, 6 the shared parser and
 * 2 the message info. The default instance is created and registered when the class loads.
 */
package unnamed;

public final class NamedCounter extends LiteMessage {
    public NamedCounter() {
        this.label = "";
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage messageData) {
        Object[] objects = {"", "", ""};

        // Ordinals without a case, such as 1, reach default, where throw null raises a
        // NullPointerException.
        switch (ListUtils.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 3:
                return new NamedCounter();
            case 4:
                return new NewBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser6 parser = cachedParser;

                // Lazily create the shared parser
                if (parser == null) {
                    synchronized (NamedCounter.class) {
                        parser = cachedParser;
                        if (parser == null) {
                            parser = new LazyParser2(DEFAULT_INSTANCE);

                            cachedParser = parser;
                        }
                    }

                }

                return parser;
            case 2:
                // Message info is built from the default instance, an empty info string and the
                // three empty-string objects.
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", objects);
            default:
                throw null;
        }
    }

    private int flags;
    private String label;
    private long counter;
    private static final NamedCounter DEFAULT_INSTANCE;
    private static volatile MessageParser6 cachedParser;

    static {
        // Registers the default instance under this class so the framework can look it up by type.
        NamedCounter instance = (new NamedCounter());
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(NamedCounter.class, instance);
    }
}
