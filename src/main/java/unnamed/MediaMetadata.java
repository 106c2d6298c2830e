/*
 * Holds media details (a label, a detail string, start and end times in milliseconds and a byte
 * total) as a lite message. A shared default instance is registered when the class loads, and
 * parseFrom builds instances from MessageBytes through parseWith. handleMethod answers the
 * runtime's requests for new instances, builders, the default instance and the parser.
 */
package unnamed;

public final class MediaMetadata extends LiteMessage {
    /**
     * Presence bits set by the setters: label 1, detail 2, start 4, end 8, total 16; for example,
     * setting only label and totalBytes gives 17.
     */
    private int bitField;
    private long startTimeMillis;
    private long endTimeMillis;
    private long totalBytes;
    /**
     * Both strings start empty and the setters reject null, so the getters never return null.
     */
    private String label = "";
    private String detail = "";
    private static final MediaMetadata DEFAULT_INSTANCE;
    /**
     * Created lazily in handleMethod under a class lock; volatile, so other threads see the fully
     * built parser once it is published.
     */
    private static volatile ProtoParser PARSER;

    static {
        MediaMetadata mediaMetadata = new MediaMetadata();
        DEFAULT_INSTANCE = mediaMetadata;
        registerDefaultInstance(MediaMetadata.class, DEFAULT_INSTANCE);
    }

    /**
     * This overload checks the parsed message with inittialized; the overload that takes a
     * registry returns without that check.
     */
    public static MediaMetadata parseFrom(MessageBytes byteString) {
        MediaMetadata mediaMetadata = DEFAULT_INSTANCE;
        InstanceHolder instance = InstanceHolder.instance;
        int DEFAULT_FLAG = MemoryConstants.DEFAULT_FLAG;
        InstanceHolder extensionRegistryLite = InstanceHolder.EMPTY;
        LiteMessage generatedMessage = parseWith(mediaMetadata, byteString, extensionRegistryLite);
        inittialized(generatedMessage);
        return (MediaMetadata) generatedMessage;
    }

    public static MediaMetadata parseFrom(MessageBytes byteString, InstanceHolder extensionRegistryLite) {
        MediaMetadata mediaMetadata = DEFAULT_INSTANCE;
        return (MediaMetadata) parseWith(mediaMetadata, byteString, extensionRegistryLite);
    }

    public static DefaultMessageInfo newBuilder() {
        return (DefaultMessageInfo) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static MediaMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getLabel() {
        return label;
    }

    public String getDetail() {
        return detail;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public long getEndTimeMillis() {
        return endTimeMillis;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setLabel(String value) {
        // The null check throws before the presence bit is set, so a rejected value changes
        // nothing.
        value.getClass();
        bitField |= 1;
        label = value;
    }

    public void setDetail(String value) {
        value.getClass();
        bitField |= 2;
        detail = value;
    }

    public void setStartTimeMillis(long value) {
        bitField |= 4;
        startTimeMillis = value;
    }

    public void setEndTimeMillis(long value) {
        bitField |= 8;
        endTimeMillis = value;
    }

    public void setTotalBytes(long value) {
        bitField |= 16;
        totalBytes = value;
    }

    @Override
    public final Object handleMethod(int methodToInvoke, LiteMessage obj) {
        // Kind 0 answers byte 1; kinds 3 to 6 return a fresh instance, a builder, the shared
        // default and the shared parser; unlisted kinds reach throw null, which throws
        // NullPointerException.
        switch (CaseHelper.getMethodKind(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new MediaMetadata();
            case 4:
                return new DefaultMessageInfo(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (MediaMetadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return  parser;
            default:
                throw null;
        }

    }

}
