/*
 * Lite protobuf-style message with eight optional fields, six strings and two longs. Each static
 * setter stores a value and sets that field's bit in bitField; each clear method restores the
 * default instance's value and drops the bit; each has method tests the bit. invokeMethod answers
 * the LiteMessage runtime's requests for new instances, builders, schema info, the default
 * instance and the parser, which is created once and cached.
 */
package unnamed;

public final class ProtoMessage12 extends LiteMessage {
    private static volatile MessageParser PARSER;
    private static final ProtoMessage12 DEFAULT_INSTANCE;
    /**
     * Presence bits are name 1, description 2, url 4, timestamp 8, label 16, tag 32, note 64 and
     * duration 128, so setting name and url gives 5.
     */
    private int bitField;
    private String name;
    private String description;
    private String url;
    private long timestamp;
    private long duration;
    private String note;
    private String tag;
    private String label;

    /**
     * Strings start as the empty string rather than null, so getters on a fresh message return
     * non-null values; the longs start at 0.
     */
    public ProtoMessage12() {
        String str = "";
        this.name = str;
        this.description = str;
        this.url = str;
        this.note = str;
        this.tag = str;
        this.label = str;
    }

    /**
     * Builders come from DEFAULT_INSTANCE, which the static block sets when the class loads.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage12 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Setters are static and take the target message; this method stores the argument as given,
     * without a null check.
     */
    public static void setName(ProtoMessage12 message, String name) {
        message.bitField |= 1;
        message.name = name;
    }

    /**
     * Resets the name to DEFAULT_INSTANCE's empty string and clears bit 1, so hasName reports
     * false.
     */
    public static void clearName(ProtoMessage12 message) {
        message.bitField &= ~1;
        message.name = DEFAULT_INSTANCE.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public static void setDescription(ProtoMessage12 message, String description) {
        message.bitField |= 2;
        message.description = description;
    }

    public static void clearDescription(ProtoMessage12 message) {
        message.bitField &= ~2;
        message.description = DEFAULT_INSTANCE.description;
    }

    public final String getUrl() {
        return this.url;
    }

    public static void setUrl(ProtoMessage12 message, String url) {
        message.bitField |= 4;
        message.url = url;
    }

    public static void clearUrl(ProtoMessage12 message) {
        message.bitField &= ~4;
        message.url = DEFAULT_INSTANCE.url;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    /**
     * A timestamp of 0 set here still counts as present, because presence comes from bit 8 and not
     * from the value.
     */
    public static void setTimestamp(ProtoMessage12 message, long timestamp) {
        message.bitField |= 8;
        message.timestamp = timestamp;
    }

    public final long getDuration() {
        return this.duration;
    }

    public static void setDuration(ProtoMessage12 message, long duration) {
        // Duration uses bit 128, even though it is declared before note, tag and label, whose bits
        // are 64, 32 and 16.
        message.bitField |= 128;
        message.duration = duration;
    }

    public final String getNote() {
        return this.note;
    }

    public static void setNote(ProtoMessage12 message, String note) {
        message.bitField |= 64;
        message.note = note;
    }

    public static void clearNote(ProtoMessage12 message) {
        message.bitField &= ~64;
        message.note = DEFAULT_INSTANCE.note;
    }

    public final String getTag() {
        return this.tag;
    }

    public static void setTag(ProtoMessage12 message, String tag) {
        message.bitField |= 32;
        message.tag = tag;
    }

    public static void clearTag(ProtoMessage12 message) {
        message.bitField &= ~32;
        message.tag = DEFAULT_INSTANCE.tag;
    }

    public final String getLabel() {
        return this.label;
    }

    public static void setLabel(ProtoMessage12 message, String label) {
        message.bitField |= 16;
        message.label = label;
    }

    public static void clearLabel(ProtoMessage12 message) {
        message.bitField &= ~16;
        message.label = DEFAULT_INSTANCE.label;
    }

    /**
     * Presence is read only from bitField, so a field set to its default value still reports true.
     */
    public final boolean hasName() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasDescription() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasUrl() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasDuration() {
        return (this.bitField & 128) != 0;
    }

    public final boolean hasNote() {
        return (this.bitField & 64) != 0;
    }

    public final boolean hasTag() {
        return (this.bitField & 32) != 0;
    }

    public final boolean hasLabel() {
        return (this.bitField & 16) != 0;
    }

    @Override
    public final Object invokeMethod(int methodToInvoke) {
        // The request code is looked up at index methodToInvoke - 1 in
        // MessageMethodMap.methodIndex, and the mapped value chooses the branch.
        switch (MessageMethodMap.methodIndex[methodToInvoke - 1]) {
            case 1:
                return new ProtoMessage12();
            case 2:
                return new Builder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the class: the volatile PARSER is read again under the
                // lock, so only one LazyParser is created and later calls reuse it.
                Object obj = PARSER;
                if (obj == null) {
                    synchronized (ProtoMessage12.class) {
                        obj = PARSER;
                        if (obj == null) {
                            obj = new LazyParser((byte) 23);
                            PARSER = (MessageParser) obj;
                        }
                    }
                }
                return obj;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            // Any unmapped value goes to Logger2.fail, and null is returned if that call comes
            // back.
            default:
                Logger2.fail();
                return null;
        }
    }

    static {
        // DEFAULT_INSTANCE must be set here before the clear methods, newBuilder or invokeMethod
        // read it, and it is registered with LiteMessage under this class.
        ProtoMessage12 protoMessage12 = new ProtoMessage12();
        DEFAULT_INSTANCE = protoMessage12;
        LiteMessage.registerDefaultInstance(ProtoMessage12.class, protoMessage12);
    }
}
