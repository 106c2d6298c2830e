/*
 * Builds one static schema at class load from a STRING key type, a MESSAGE value type and the
 * default builder.
 */
package unnamed;

public abstract class DescriptorHolder {
   public static final SchemaHolder2 fieldSchema;

   static {
      FieldType k = FieldType.STRING;
      FieldType v = FieldType.MESSAGE;
      SchemaBuilder b = SchemaBuilder.getDefaultInstance();
      fieldSchema = new SchemaHolder2(k, v, b);
   }
}
