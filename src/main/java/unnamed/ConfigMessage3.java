/*
 * Defines a protobuf-style message with eight optional sub-message fields, a name, a duration, a
 * repeated item list and two int fields. Setters store a value and set that field's presence bit
 * in bitField0, and getters fall back to the sub-message type's default instance when the field is
 * null. The static block registers DEFAULT_INSTANCE. dynamicMethod is the single entry point that
 * generic message code uses to obtain the default instance, a fresh instance, a builder, schema
 * info or a lazily created shared parser.
 */
package unnamed;

import java.util.ArrayList;

public final class ConfigMessage3 extends GeneratedMessage {
    /**
     * Parser shared by all instances; volatile so the double-checked creation in dynamicMethod
     * publishes a fully built parser to other threads.
     */
    private static volatile MessageParser2 cachedParser;
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    public static final int FIELD_NUMBER_10 = 10;
    public static final int FIELD_NUMBER_11 = 11;
    public static final int FIELD_NUMBER_12 = 12;
    public static final int FIELD_NUMBER_13 = 13;
    public static final int FIELD_NUMBER_14 = 14;
    public static final int FIELD_NUMBER_15 = 15;
    public static final int FIELD_NUMBER_16 = 16;
    public static final int FIELD_NUMBER_17 = 17;
    public static final int FIELD_NUMBER_18 = 18;
    public static final int FIELD_NUMBER_19 = 19;
    public static final int FIELD_NUMBER_20 = 20;
    public static final int FIELD_NUMBER_21 = 21;
    public static final int FIELD_NUMBER_9 = 9;
    /**
     * Presence bits, one per field: name 0x2, resolution 0x20, effect 0x100, music 0x200, text
     * 0x400, watermark 0x800.
     */
    private int bitField0;
    private EffectConfig effectConfig;
    private MediaConfig mediaConfig;
    private DeviceInfoProto musicConfig;
    private OutputConfig outputConfig;
    private ResolutionConfig resolutionConfig;
    private TextConfig textConfig;
    private TransitionConfig transitionConfig;
    private WatermarkConfig watermarkConfig;
    private String name_ = "";
    /**
     * Starts at 1000 rather than 0, so an instance that never receives a duration reports 1000.
     */
    private int durationMs_ = 1000;
    /**
     * Begins as the shared immutable EMPTY list; addAllItems swaps in a mutable copy before the
     * first write.
     */
    private ItemList items_ = ItemArrayList.EMPTY;
    private int layoutMode_;
    private int packageVersion_;

    static {
        // The default instance has to exist before registration, because newBuilder and
        // dynamicMethod both read DEFAULT_INSTANCE.
        ConfigMessage3 defaultInstance = new ConfigMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ConfigMessage3.class, defaultInstance);
    }

    public static SubMessageBuilder newBuilder() {
        return (SubMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setEffectConfig(EffectConfig value) {
        this.effectConfig = value;
        this.bitField0 |= 0x100;
    }

    public final void setMusicConfig(DeviceInfoProto value) {
        this.musicConfig = value;
        this.bitField0 |= 0x200;
    }

    public final void setName(String value) {
        // getClass() is called only for its side effect: a null value throws NullPointerException
        // here, before the presence bit or the field changes.
        value.getClass();
        this.bitField0 |= 2;
        this.name_ = value;
    }

    public final void setResolutionConfig(ResolutionConfig value) {
        this.resolutionConfig = value;
        this.bitField0 |= 0x20;
    }

    public final void setTextConfig(TextConfig value) {
        this.textConfig = value;
        this.bitField0 |= 0x400;
    }

    public final void setWatermarkConfig(WatermarkConfig value) {
        this.watermarkConfig = value;
        this.bitField0 |= 0x800;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        // The method code is mapped through ListUtils.toIndex, and each case returns one kind of
        // object; any unmatched index reaches the throw at the end.
        switch (ListUtils.toIndex(method)) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Schema descriptor; ConfigFieldVerifier.VERIFIER takes the sixth slot in the
                // field-info array handed to MessageInfoFactory.
                Object[] objects = new Object[]{"", "", "", "", "", ConfigFieldVerifier.VERIFIER, "", "", "", "", "", "", "", "", ""};
                return new MessageInfoFactory(ConfigMessage3.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ConfigMessage3();
            }
            case 4: {
                return new SubMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the unsynchronized read covers the usual case, and the
                // second read inside the lock stops two threads that raced past the first check
                // from creating two parsers.
                MessageParser2 parser = ConfigMessage3.cachedParser;
                if (parser == null) {
                    synchronized (ConfigMessage3.class) {
                        parser = ConfigMessage3.cachedParser;
                        if (parser == null) {
                            parser = new LazyParser2(DEFAULT_INSTANCE);
                            ConfigMessage3.cachedParser = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            }
        }
        throw null;
    }

    public final EffectConfig getEffectConfig() {
        EffectConfig effectConfig = this.effectConfig;
        // A null field is never exposed to callers; an unset effect yields EffectConfig's default
        // instance.
        return effectConfig == null ? EffectConfig.getDefaultInstance() : effectConfig;
    }

    public final String getName() {
        return this.name_;
    }

    public final ResolutionConfig getResolutionConfig() {
        ResolutionConfig resolutionConfig = this.resolutionConfig;
        return resolutionConfig == null ? ResolutionConfig.getDefaultInstance() : resolutionConfig;
    }

    public final void addAllItems(ArrayList items) {
        ItemList itemList = this.items_;
        // A non-mutable list, such as the shared EMPTY, is replaced with a mutable copy, so the
        // shared list itself is never modified.
        if (!((AbstractItemList) itemList).isMutable) {
            itemList = GeneratedMessage.mutableCopyOf(itemList);
            this.items_ = itemList;
        }
        AbstractWrapper.addAll(items, itemList);
    }

    public final void clearItems() {
        // Only the list is reset; bitField0 is left unchanged.
        this.items_ = ItemArrayList.EMPTY;
    }
}
