/*
 * Defines a protobuf-lite message with a repeated list of RecordMessage items, a label, start and
 * end times, and an index. Presence of scalar fields is tracked in bitField, one bit per field,
 * which the static setters set as they write. The item list starts as a shared empty list and
 * passes through ensureItemsMutable before any add, remove or set. A single default instance,
 * registered when the class initialises, backs both the dispatch method and newBuilder.
 */
package unnamed;

public final class ItemListMessage extends GeneratedMessageLite {
    private static final ItemListMessage defaultInstance;
    private static volatile MessageParser parser;
    /**
     * Bit value 1 marks label, 2 startTime and 4 endTime, and 8 is read by hasField8. For example,
     * setting both times gives 6.
     */
    private int bitField;
    private ProtobufList items;
    private String label;
    private long endTime;
    private long startTime;
    private int index;

    static {
        // Registering here, during class initialisation, makes the default instance known to the
        // runtime before any builder or parser is requested.
        ItemListMessage instance = new ItemListMessage();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(ItemListMessage.class, instance);
    }

    public ItemListMessage() {
        this.items = EmptyList.INSTANCE;
        this.label = "";
    }

    public final String getLabel() {
        return this.label;
    }

    public final ProtobufList getItemsList() {
        return this.items;
    }

    public final boolean hasField8() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasEndTime() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasStartTime() {
        return (this.bitField & 2) != 0;
    }

    public final void ensureItemsMutable() {
        // A list that reports itself immutable is replaced by a mutable copy whose capacity is
        // twice its current size, so 3 items give room for 6. A list that is already mutable is
        // edited in place.
        ProtobufList list = this.items;
        if (!((MutableProtobufList) list).isMutable) {
            int size = list.size();
            this.items = list.mutableCopyWithCapacity(size << 1);
        }
    }

    // Protobuf-lite dispatch: new instance, builder, schema info, default instance and parser.
    @Override
    public final Object c(int i) {
        // i is 1-based, hence the minus one when indexing METHOD_INDEX. Unknown codes go to
        // Logger2.unsupported and return null.
        switch (DispatchTable.METHOD_INDEX[i - 1]) {
            case 1:
                return new ItemListMessage();
            case 2:
                return new ItemListBuilder(defaultInstance);
            case 3:
                Object[] objects = {"", "", RecordMessage.class, "", "", "", ""};
                ItemListMessage instance = defaultInstance;
                return new RawMessageInfo(instance, "", objects);
            case 4:
                return defaultInstance;
            case 5:
                MessageParser localParser = parser;
                // This is double-checked locking. The volatile field lets the unlocked first read
                // see a fully built parser, and the second read under the class lock stops two
                // threads from each creating one.
                if (localParser == null) {
                    synchronized (ItemListMessage.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new LazyParser((byte) 23);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                Logger2.unsupported();
                return null;
        }
    }

    public final int getIndex() {
        return this.index;
    }

    public final RecordMessage getItem(int i) {
        return (RecordMessage) this.items.get(i);
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public static void setLabel(ItemListMessage message, String str) {
        // getClass rejects null with a NullPointerException before the presence bit is set, so a
        // failed call leaves the message unchanged.
        str.getClass();
        message.bitField |= 1;
        message.label = str;
    }

    public static void setStartTime(long value, ItemListMessage message) {
        message.bitField |= 2;
        message.startTime = value;
    }

    public static void setEndTime(long value, ItemListMessage message) {
        message.bitField |= 4;
        message.endTime = value;
    }

    public static void addItem(ItemListMessage message, RecordMessage item) {
        // A null item is rejected here, before the list is copied or changed.
        item.getClass();
        message.ensureItemsMutable();
        message.items.add(item);
    }

    public static void addAllItems(ItemListMessage message, Iterable iterable) {
        message.ensureItemsMutable();
        ProtoHolder.addAll(iterable, message.items);
    }

    public static void clearItems(ItemListMessage message) {
        // Clearing swaps in the shared empty list rather than emptying the current list in place;
        // no presence bit is involved.
        message.items = EmptyList.INSTANCE;
    }

    public static void removeItem(int i, ItemListMessage message) {
        message.ensureItemsMutable();
        message.items.remove(i);
    }

    public static void setItem(ItemListMessage message, int i, RecordMessage item) {
        message.ensureItemsMutable();
        message.items.set(i, item);
    }

    public static ItemListBuilder newBuilder() {
        // Builders start from the registered default instance.
        return (ItemListBuilder) defaultInstance.createBuilder();
    }
}
