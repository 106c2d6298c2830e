/*
 * Singleton error consumer that builds a one-field schema at class load and throws an exception
 * made from the first accepted argument.
 */
package unnamed;

public final class ClassMappingSingleton implements ErrorConsumer {
    public static final ClassMappingSingleton instance;

    static {
        ClassMappingSingleton classMappingSingleton = new ClassMappingSingleton();
        instance = classMappingSingleton;
        SchemaBuilder.build(SchemaBuilder.withType(ProtoSchemaMessage.class, new FieldNumberEntry(1)));
    }

    @Override // unnamed.ErrorConsumer
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.forValue(obj);
    }
}
