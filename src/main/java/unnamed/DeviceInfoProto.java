/*
 * A message type that keeps device facts in private fields and records which scalar fields were
 * set in the bitmask zzi, one bit per field. Each setter writes its value and ORs its bit into
 * zzi. The static block creates and registers DEFAULT_INSTANCE, which dispatch and newBuilder then
 * hand out. dispatch answers framework requests by ordinal and lazily creates one shared parser.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;

public final class DeviceInfoProto extends LiteMessage {
    public static final int FIELD_NUMBER_1 = 1;
    public static final int FIELD_NUMBER_2 = 2;
    public static final int FIELD_NUMBER_3 = 3;
    public static final int FIELD_NUMBER_4 = 4;
    public static final int FIELD_NUMBER_5 = 5;
    public static final int FIELD_NUMBER_6 = 6;
    public static final int FIELD_NUMBER_7 = 7;
    public static final int FIELD_NUMBER_8 = 8;
    private static final DeviceInfoProto DEFAULT_INSTANCE;
    private static volatile MessageParser2 PARSER;
    // Field names are resolved reflectively by the message schema.
    private int zzi;
    private int zzk;
    private int zzl;
    private long zzm;
    private int zzu;
    private ProtoList zzj;
    private String zzn;
    private String zzo;
    private long zzp;

    public DeviceInfoProto() {
        this.zzj = EmptyProtoList.INSTANCE;
        this.zzn = "";
        this.zzo = "";
    }

    /**
     * Bit 64 is the highest presence bit here; e.g. after setSdkInt and setFlags, zzi is 1 | 64 =
     * 65.
     */
    public final void setFlags(int flags) {
        this.zzi |= 64;
        this.zzu = flags;
    }

    /**
     * An immutable list is first replaced by the list withCapacity returns for twice the old size,
     * e.g. 5 items request 10, so the append goes into a mutable list.
     */
    public final void addAllItems(ArrayList list) {
        ProtoList items = this.zzj;
        if (!((ListFlag) items).mutable) {
            int size = items.size();
            items = items.withCapacity(size + size);
            this.zzj = items;
        }

        AbstractWrapper.addAll(list, items);
    }

    public final void setSdkInt(int sdkInt) {
        this.zzi |= 1;
        this.zzk = sdkInt;
    }

    public final void setScreenDensity(int screenDensity) {
        this.zzi |= 2;
        this.zzl = screenDensity;
    }

    public final void setTimestamp(long timestamp) {
        this.zzi |= 4;
        this.zzm = timestamp;
    }

    public final void setBrand(String brand) {
        // getClass throws NullPointerException on null before the bit is set, so a null brand
        // leaves the message unchanged.
        brand.getClass();
        this.zzi |= 8;
        this.zzn = brand;
    }

    public final void setModelFromDevice() {
        String model = Build.MODEL;
        model.getClass();
        this.zzi |= 16;
        this.zzo = model;
    }

    public final void setDuration(long duration) {
        this.zzi |= 32;
        this.zzp = duration;
    }

    @Override
    public final Object dispatch(int method, LiteMessage other) {
        // Ordinal 0 returns 1; ordinal 1 and any unmatched ordinal throw NullPointerException
        // through throw null.
        switch (ListUtils.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"", "", DeviceInfoItem.class, "", "", "", "", "", "", ""};
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DeviceInfoProto();
            case 4:
                return new ProtoBuilderLite(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read skips the lock once PARSER is set. The second read inside the
                // lock stops two threads from each creating a parser.
                MessageParser2 parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfoProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }

                    return parser;
                }

                return parser;
        }
    }

    static {
        // Must run before newBuilder or dispatch cases 2, 4, 5 and 6, since each of them uses
        // DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new DeviceInfoProto();
        LiteMessage.registerDefault(DeviceInfoProto.class, DEFAULT_INSTANCE);
    }

    public static ProtoBuilderLite newBuilder() {
        return (ProtoBuilderLite) DEFAULT_INSTANCE.createBuilder();
    }
}
