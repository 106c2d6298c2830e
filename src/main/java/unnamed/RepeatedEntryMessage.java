/*
 * Generated message holding a repeated list of QueryEntry values. It starts on a shared empty list
 * and copies it into a mutable one on the first add. The runtime creates instances, builders and
 * parsers through dynamicMethod, and newBuilder hands out a RepeatedEntryBuilder from the default
 * instance.
 */
package unnamed;

public final class RepeatedEntryMessage extends GeneratedMessage {
    private static final RepeatedEntryMessage DEFAULT_INSTANCE;
    private ProtoList entries;
    private static volatile MessageParser2 PARSER;

    static {
        DEFAULT_INSTANCE = new RepeatedEntryMessage();
        GeneratedMessage.registerDefaultInstance(RepeatedEntryMessage.class, DEFAULT_INSTANCE);
    }

    public RepeatedEntryMessage() {
        this.entries = EmptyProtoList.EMPTY;
    }

    public static RepeatedEntryBuilder newBuilder() {
        return (RepeatedEntryBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    @Override
    public final Object dynamicMethod(int flags, GeneratedMessage extraField) {
        // Ids from ListUtils.getMethodId: 0 gives the byte 1, 2 schema info, 3 a new empty
        // message, 4 a builder, 5 the default instance and 6 the lazily created parser; any other
        // id throws.
        int methodId = ListUtils.getMethodId(flags);
        if (methodId == 0) {
            return (byte) 1;
        }
        if (methodId != 2) {
            if (methodId != 3) {
                if (methodId == 4) {
                    return new RepeatedEntryBuilder(DEFAULT_INSTANCE);
                }
                if (methodId == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (methodId != 6) {
                    throw null;
                }
                MessageParser2 parser2 = PARSER;
                // Double-checked: reading the volatile PARSER again under the class lock keeps a
                // single parser even when threads race here.
                if (parser2 == null) {
                    synchronized (RepeatedEntryMessage.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new LazyParser2(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            }
            return new RepeatedEntryMessage();
        }

        Object[] fields = new Object[2];
        fields[0] = "";
        Class entryClass = QueryEntry.class;
        fields[1] = entryClass;
        return new MessageInfoFactory(DEFAULT_INSTANCE, "", (Object[]) fields);
    }

    public final void addEntry(QueryEntry entry) {
        ProtoList list = entries;
        // A list not marked mutable is replaced by a mutable copy whose capacity is twice the
        // current size, e.g. 4 entries give capacity 8; an empty list asks for 0.
        if (!((ListFlag) list).mutable) {
            int size = entries.size();
            int newCapacity = size + size;
            list = entries.mutableCopyWithCapacity(newCapacity);
            entries = list;
        }
        // Adds to the list, which may have just been replaced; entries now points to that same
        // list.
        list.add(entry);
    }
}
