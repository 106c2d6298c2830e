/*
 * JSON type adapter for numbers. read accepts numeric tokens or null and hands parsing to a helper
 * along with the configured precision. write emits the value as a JSON number.
 */
package unnamed;

public final class NumberTypeAdapter extends TypeAdapterBase {
    public static final AdapterFactory FACTORY = new AdapterFactory(new NumberTypeAdapter(2), (byte) 0);
    public final int precision;

    public NumberTypeAdapter(int byteOrdinal) {
        this.precision = byteOrdinal;
    }

    @Override
    public final Object read(JsonReaderWrapper reader) {
        int token = reader.peek();
        int tokenOrdinal = ListUtils.ordinalOf(token);
        // Only token ordinals 5 and 6 are parsed. Ordinal 8 consumes a null and returns null. Any
        // other token throws with its name and path.
        if (tokenOrdinal != 5 && tokenOrdinal != 6) {
            if (tokenOrdinal == 8) {
                reader.nextNull();
                return null;
            }
            throw new JsonFormatException("Expecting number, got: " + ExceptionFactory.tokenName(token) + "; at path " + reader.getPath(false));
        }
        return ExceptionUtil.readNumber(this.precision, reader);
    }

    @Override
    public final void write(JsonWriterWrapper writer, Object obj) {
        writer.value((Number) obj);
    }
}
