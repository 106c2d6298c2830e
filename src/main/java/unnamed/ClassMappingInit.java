/*
 * Singleton error consumer whose class loading also builds a nested schema for ProtoSchemaMessage;
 * its accept turns the first argument into a thrown exception and ignores the second.
 */
package unnamed;

public final class ClassMappingInit implements ErrorConsumer {
    public static final ClassMappingInit instance;

    static {
        ClassMappingInit classMappingInit = new ClassMappingInit();
        instance = classMappingInit;
        Class<ProtoSchemaMessage> cls = ProtoSchemaMessage.class;
        // The innermost entry is field number 1, and each outer withType and withIndex pair wraps
        // it with indexes 2 through 7; the built result is not kept.
        SchemaBuilder.build(SchemaBuilder.withType(ProtoSchemaMessage.class,
                SchemaBuilder.withIndex(SchemaBuilder.withType(cls,
                SchemaBuilder.withIndex(SchemaBuilder.withType(cls,
                SchemaBuilder.withIndex(SchemaBuilder.withType(cls,
                SchemaBuilder.withIndex(SchemaBuilder.withType(cls,
                SchemaBuilder.withIndex(SchemaBuilder.withType(cls,
                SchemaBuilder.withIndex(SchemaBuilder.withType(cls, new FieldNumberEntry(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override // unnamed.ErrorConsumer
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.forValue(obj);
    }
}
