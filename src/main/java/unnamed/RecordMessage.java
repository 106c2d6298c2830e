/*
 * Message with two strings, a long, a float, a double and a repeated item list; addItems appends a
 * RecordMessage. Scalar and string presence lives in bitField0_, while the list has no presence
 * bit. Static setters and clearers change the given instance directly. The list starts as a shared
 * empty list and is replaced by a mutable copy on the first add, so adds never write into the
 * shared one. dynamicMethod serves requests for instances, builders, schema info and the parser.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RecordMessage extends GeneratedMessageLite {
    private static final RecordMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Presence bits: 1 primaryString, 2 secondaryString, 4 longValue, 8 floatValue, 16
     * doubleValue.
     */
    private int bitField0_;
    private ProtobufList items_;
    private double doubleValue_;
    private float floatValue_;
    private long longValue_;
    private String primaryString_ = "";
    private String secondaryString_ = "";

    @Override
    public final Object dynamicMethod(int i) {
        Object obj;
        // ordinals maps the request number to a case; an unmatched case calls Logger2.fail() and
        // returns null.
        switch (InvokeSwitchMap.ordinals[i - 1]) {
            case 1:
                return new RecordMessage();
            case 2:
                return new EventBuilder(DEFAULT_INSTANCE);
            case 3:
                return new LiteMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", RecordMessage.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked creation of the shared parser under the class lock; the volatile
                // field makes the finished parser visible to other threads.
                obj = PARSER;
                if (obj == null) {
                    synchronized (RecordMessage.class) {
                        obj = PARSER;
                        if (obj == null) {
                            obj = new LazyParser((byte) 23);
                            PARSER = (MessageParser) obj;
                        }
                    }
                }
                return obj;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                Logger2.fail();
                return null;
        }
    }

    static {
        RecordMessage instance = new RecordMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RecordMessage.class, instance);
    }

    /**
     * items_ starts as the shared EmptyList.EMPTY instance; the other fields keep their defaults.
     */
    public RecordMessage() {
        EmptyList empty = EmptyList.EMPTY;
        items_ = empty;
    }

    public static EventBuilder newBuilder() {
        return (EventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final double getDoubleValue() {
        return doubleValue_;
    }

    public final float getFloatValue() {
        return floatValue_;
    }

    public final int getItemsCount() {
        return items_.size();
    }

    public final long getLongValue() {
        return longValue_;
    }

    public final String getPrimaryString() {
        return primaryString_;
    }

    public final String getSecondaryString() {
        return secondaryString_;
    }

    public final List getItemsList() {
        return items_;
    }

    public final boolean hasDoubleValue() {
        return (bitField0_ & 16) != 0;
    }

    public final boolean hasFloatValue() {
        return (bitField0_ & 8) != 0;
    }

    public final boolean hasLongValue() {
        return (bitField0_ & 4) != 0;
    }

    public final boolean hasPrimaryString() {
        return (bitField0_ & 1) != 0;
    }

    public final boolean hasSecondaryString() {
        return (bitField0_ & 2) != 0;
    }

    public static void setDoubleValue(RecordMessage message, double d) {
        message.bitField0_ |= 16;
        message.doubleValue_ = d;
    }

    public static void setLongValue(RecordMessage message, long l) {
        message.bitField0_ |= 4;
        message.longValue_ = l;
    }

    public static void setPrimaryString(RecordMessage message, String str) {
        // getClass() throws NullPointerException on a null string before the presence bit or the
        // field changes.
        str.getClass();
        message.bitField0_ |= 1;
        message.primaryString_ = str;
    }

    public static void addAllItems(RecordMessage message, ArrayList arrayList) {
        ProtobufList list = message.items_;
        // An immutable list, such as the shared empty one, is replaced by a mutable copy with
        // twice its size as capacity; size 3 gives 6.
        if (!((BaseProtoList) list).isMutable) {
            list = list.mutableCopyWithCapacity((list.size() << 1));
            message.items_ = list;
        }
        ProtoHolder.addAll(arrayList, list);
    }

    /**
     * Same copy-before-first-write step as addAllItems, then one item is appended.
     */
    public static void addItems(RecordMessage message, RecordMessage item) {
        ProtobufList list = message.items_;
        if (!((BaseProtoList) list).isMutable) {
            list = list.mutableCopyWithCapacity((list.size() << 1));
            message.items_ = list;
        }
        list.add(item);
    }

    public static void clearDoubleValue(RecordMessage message) {
        // -17 is ~16, so only the double presence bit is cleared; the value returns to 0.0.
        message.bitField0_ &= -17;
        message.doubleValue_ = 0.0;
    }

    public static void clearLongValue(RecordMessage message) {
        // -5 is ~4, so only the long presence bit is cleared.
        message.bitField0_ &= -5;
        message.longValue_ = 0;
    }

    public static void setSecondaryString(RecordMessage message, String str) {
        str.getClass();
        message.bitField0_ |= 2;
        message.secondaryString_ = str;
    }

    /**
     * Drops the current list for the shared empty one; bitField0_ is untouched because the list
     * has no presence bit.
     */
    public static void clearItems(RecordMessage message) {
        EmptyList empty = EmptyList.EMPTY;
        message.items_ = empty;
    }

    public static void clearSecondaryString(RecordMessage message) {
        // -3 is ~2; the value resets to the default instance's string.
        message.bitField0_ &= -3;
        message.secondaryString_ = DEFAULT_INSTANCE.secondaryString_;
    }
}
