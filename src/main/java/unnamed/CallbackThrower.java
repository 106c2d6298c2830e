/*
 * Singleton error consumer that turns each reported input into an exception and throws it,
 * ignoring the second argument. Loading the class also builds a nested schema description: a
 * SchemaField numbered 1 is attached to ProtoSchemaMessage and tagged 2, then wrapped twice more
 * with tags 3 and 4, and the built result is not kept.
 */
package unnamed;

public final class CallbackThrower implements ErrorConsumer {

    public static final CallbackThrower INSTANCE = new CallbackThrower();

    static {
        Class<ProtoSchemaMessage> firstType =
                ProtoSchemaMessage.class;

        Class<ProtoSchemaMessage> secondType =
                ProtoSchemaMessage.class;

        Class<ProtoSchemaMessage> thirdType =
                ProtoSchemaMessage.class;

        SchemaSupport.build(
                SchemaSupport.attach(
                        ProtoSchemaMessage.class,
                        SchemaSupport.withTag(
                                SchemaSupport.attach(
                                        thirdType,
                                        SchemaSupport.withTag(
                                                SchemaSupport.attach(
                                                        secondType,
                                                        SchemaSupport.withTag(
                                                                SchemaSupport.attach(
                                                                        firstType,
                                                                        new SchemaField(1)),
                                                                2)),
                                                3)),
                                4)));
    }

    @Override
    public final void accept(Object input, Object unused) {
        // ExceptionFactory.create builds the throwable from the input, so accept never returns
        // normally.
        throw ExceptionFactory.create(input);
    }
}
