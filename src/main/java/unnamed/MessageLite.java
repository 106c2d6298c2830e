/*
 * Message class with two enum-like fields and a presence bit field. The static block registers
 * DEFAULT_INSTANCE when the class loads. dynamicMethod maps a method number through
 * MethodTable.table and returns a new instance, a builder, the field schema, the default instance,
 * a shared lazily created parser, or the byte 1. The two getters turn stored values into numbers
 * through EnumUtils and report 0 as 1.
 */
package unnamed;

public final class MessageLite extends GeneratedMessageLite {

    private static final MessageLite DEFAULT_INSTANCE = new MessageLite();
    private static volatile MessageParser PARSER;
    private int bitField0;
    private int firstType;
    private int secondType;

    static {
        GeneratedMessageLite.registerDefaultInstance(MessageLite.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // method counts from 1: method - 1 indexes the table, so method 0 would read index -1 and
        // throw.
        switch (MethodTable.table[method - 1]) {
            case 1:
                return new MessageLite();
            case 2:
                return new InstanceBuilder(MessageLite.DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(MessageLite.DEFAULT_INSTANCE, "", new Object[]{"", "", FieldTypeConstant.value, "", FieldTypeConstant.value});
            case 4:
                return MessageLite.DEFAULT_INSTANCE;
            case 5:
                MessageParser parser1 = MessageLite.PARSER;
                if (parser1 == null) {
                    MessageParser parser;
                    // Double-checked locking: PARSER is volatile and re-read under the class lock,
                    // so concurrent first callers create and publish a single parser.
                    synchronized (MessageLite.class) {

                        parser = MessageLite.PARSER;
                        if (parser == null) {
                            parser = new LazyParser((byte) 23);
                            MessageLite.PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser1;
            case 6:
                return Byte.valueOf(((byte) 1));
            case 7:
                return null;
            default:
                // Any table value outside 1 to 7 calls Logger2.fail and returns null.
                Logger2.fail();
                return null;
        }
    }

    public final int getSecondType() {
        int number = EnumUtils.getNumber(this.secondType);
        // A number of 0 is reported as 1, so callers never get 0 from this getter; any other
        // number passes through unchanged.
        if (number == 0) {
            number = 1;
        }
        return number;
    }

    public final int getFirstType() {
        int number = EnumUtils.getNumber(this.firstType);
        if (number == 0) {
            number = 1;
        }
        return number;
    }
}
