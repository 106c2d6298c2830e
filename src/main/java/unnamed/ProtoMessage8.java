/*
 * A lite message type with one shared default instance and a lazily built parser. dynamicMethod
 * answers generic requests by a method index: a status byte, a layout description, a new instance,
 * a builder-like object, the default, or the parser. Registering the default in the static block
 * ties this class to its default instance before it is used.
 */
package unnamed;

public final class ProtoMessage8 extends LiteMessage {
    public static final int METHOD_BUILD = 2;
    private static final ProtoMessage8 DEFAULT_INSTANCE = new ProtoMessage8();
    public static final int METHOD_NEW_INSTANCE = 3;
    public static final int METHOD_SET_FLAG = 1;
    private static volatile MessageParser2 PARSER;
    private int zzd;
    /**
     * Starts at 1000 unless a parsed or set value replaces it.
     */
    private int zze = 1000;
    private MediaSettingsMessage zzf;
    private OutputSettings zzg;

    static {
        LiteMessage.registerDefault(ProtoMessage8.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage message) {
        // The raw request is mapped to an index first. Indexes 0, 2, 3, 4, 5 and 6 have cases, and
        // any other index throws a NullPointerException through throw null.
        switch (ListUtils.methodIndex(i)) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageLayout(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", DecompressionBomb.VERIFIER, "", ""});
            case 3:
                return new ProtoMessage8();
            case 4:
                return new ClipDataRequest(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created once with double-checked locking. PARSER is volatile, so a
                // thread that sees it non-null sees the fully built parser, and the second read
                // inside the lock stops two threads from each creating one.
                MessageParser2 parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage8.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
