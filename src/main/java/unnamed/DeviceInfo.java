/*
 * Holds a message of device and package details: a model taken from the platform's build info, an
 * OS version, a byte payload, a timestamp, a size, a package name and two small integers. Each
 * setter assigns one field and sets its own bit in bitField0, so the bits record which fields were
 * assigned. A single default instance is made in the static block and registered with the base
 * class. That instance backs the builder, the parser and the handleMethod dispatch.
 */
package unnamed;

import android.os.Build;

public final class DeviceInfo extends GeneratedMessage {
    /**
     * Created lazily on first request in handleMethod and shared by all instances. It is volatile
     * so that the double-checked lock publishes it fully.
     */
    private static volatile ProtoParser parser;
    private static final DeviceInfo DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 payload, 2 timestamp, 4 model, 8 OS version, 16 size, 32 package name, 64
     * flag, 128 codec.
     */
    private int bitField0;
    private String deviceModel;
    private String osVersion;
    private ByteString2 payload;
    private long timestampMs;
    private long sizeBytes;
    private String packageName;
    private int flag;
    private int codec;

    /**
     * Strings start empty and the payload starts as the shared empty byte string, so an unset
     * field never reads as null.
     */
    public DeviceInfo() {
        ByteString2 emptyPayload = ByteString2.EMPTY;
        this.payload = emptyPayload;
        this.deviceModel = "";
        this.osVersion = "";
        this.packageName = "";
    }

    @Override
    public final Object handleMethod(int method, GeneratedMessage other) {
        // Index 3 makes a fresh message, 4 a builder over the default instance, 5 returns the
        // default and 6 the shared parser. Any index not listed throws a NullPointerException
        // through throw null.
        switch (CaseHelper.toIndex(method)) {
        case 0:
            return (byte)1;
        case 2:
            Object[] fieldNames = new Object[]{"", "", "", "", "", "", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
        case 3:
            return new DeviceInfo();
        case 4:
            return new DefaultMessageAdapter(DEFAULT_INSTANCE);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            ProtoParser current = DeviceInfo.parser;
            if (current == null) {
                // The field is read again under the class lock, so two threads racing here build
                // only one parser.
                synchronized (DeviceInfo.class) {
                    current = DeviceInfo.parser;
                    if (current == null) {
                        current = new DefaultProtoParser(DEFAULT_INSTANCE);
                        DeviceInfo.parser = current;
                    }
                }
            }
            return current;
        default:
            throw null;
        }
    }

    /**
     * Builders come from the default instance, so each one starts with the empty values set in the
     * constructor.
     */
    public static DefaultMessageAdapter newBuilder() {
        return (DefaultMessageAdapter)DEFAULT_INSTANCE.createBuilder();
    }

    public final void setFlag(int value) {
        this.flag = 1;
        this.bitField0 |= 64;
    }

    public final void setCodec(int value) {
        // Stores the argument less two, so passing 3 keeps 1.
        this.codec = value - 2;
        this.bitField0 |= 128;
    }

    public final void setPayload(ByteString2 value) {
        // getClass() throws NullPointerException for a null argument before any bit is set, so a
        // null leaves the message unchanged.
        value.getClass();
        this.bitField0 |= 1;
        this.payload = value;
    }

    public final void setTimestampMs(long value) {
        this.bitField0 |= 2;
        this.timestampMs = value;
    }

    // the argument is ignored; the model always comes from Build.MODEL
    public final void setDeviceModel(String value) {
        String model = Build.MODEL;
        // Build.MODEL gets the same null check before its bit is set.
        model.getClass();
        this.bitField0 |= 4;
        this.deviceModel = model;
    }

    public final void setOsVersion(String value) {
        value.getClass();
        this.bitField0 |= 8;
        this.osVersion = value;
    }

    public final void setSizeBytes(long value) {
        this.bitField0 |= 16;
        this.sizeBytes = value;
    }

    public final void setPackageName(String value) {
        value.getClass();
        this.bitField0 |= 32;
        this.packageName = value;
    }

    static {
        DeviceInfo defaultInstance = new DeviceInfo();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the base class look up this default instance by class.
        GeneratedMessage.registerDefaultInstance(DeviceInfo.class, defaultInstance);
    }
}
