package unnamed;

import java.net.URL;

public class UrlTypeAdapter extends TypeAdapterBase {
    @Override
    public final Object read(JsonReaderWrapper jsonReader) {
        try {
            // Token 9 is a JSON null.
            if (jsonReader.peekToken() == 9) {
                jsonReader.nextNull();
                return null;
            }
            String text = jsonReader.nextString();
            // The literal string "null" also reads as null, like a JSON null token.
            if (text.equals("null")) {
                return null;
            }
            return new URL(text);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void write(JsonWriterWrapper jsonWriter, Object obj) {
        URL url = (URL) obj;
        // A null URL writes a JSON null, which read turns back into null.
        jsonWriter.value(url == null ? null : url.toExternalForm());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
