/*
 * Builds and holds one schema for the given key and value field types.
 */
package unnamed;

public final class SchemaHolder2 {
    public final SchemaBuilder schema3;

    public SchemaHolder2(FieldType keyType, FieldType valueType, DefaultValues defaultInstance) {
        this.schema3 = new SchemaBuilder(keyType, valueType, defaultInstance, (byte)25);
    }
}
