/*
 * Describes map entries with string keys and MapValueMessage values, defaulting to its default
 * instance.
 */
package unnamed;

public abstract class SchemaHolder {
    public static final MapEntryMetadata SCHEMA = new MapEntryMetadata(WireFieldType.STRING, WireFieldType.MESSAGE, MapValueMessage.getDefaultInstance());
}
