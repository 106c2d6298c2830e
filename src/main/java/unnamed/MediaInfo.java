/*
 * Message holding a name and a description, both starting empty, with bits 1 and 2 of bitField0
 * marking which was set; a registered default instance backs the builder factory and
 * dynamicMethod.
 */
package unnamed;

public final class MediaInfo extends GeneratedMessageBase {

    private int bitField0;
    private String name_;
    private String description;
    private static final MediaInfo DEFAULT_INSTANCE;

    public MediaInfo() {
        name_ = "";
        description = "";
    }

    static {
        MediaInfo defaultInstance = new MediaInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(MediaInfo.class, defaultInstance);
    }

    public static MediaInfoBuilder newBuilder() {
        return (MediaInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(MediaInfo mediaInfo, String name) {
        name.getClass();
        // Setting both fields leaves bitField0 at 3; a null value fails before anything changes.
        mediaInfo.bitField0 |= 1;
        mediaInfo.name_ = name;
    }

    public static void setDescription(MediaInfo mediaInfo, String descr) {
        descr.getClass();
        mediaInfo.bitField0 |= 2;
        mediaInfo.description = descr;
    }

    @Override
    public final Object dynamicMethod(int method) {

        // Dispatches on method minus one: 1 returns byte 1, 3 a MessageInfo, 4 a fresh instance, 5
        // a builder, 6 the default instance; any other value reaches throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                Object[] objects = new Object[] {"",  "",  ""};
                MediaInfo defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance,  "",  objects);
            case 3:
                return new MediaInfo();
            case 4:
                return new MediaInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                break;
        }
        throw null;
    }
}
