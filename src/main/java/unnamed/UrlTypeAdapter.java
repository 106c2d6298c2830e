/*
 * Gson adapter that writes a URL as its external-form string and reads it back with new URL; a
 * null URL is written as JSON null.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import java.net.URL;

public class UrlTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        try {
            // A JSON null reads as null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            String text = jsonReader.nextString();
            // The literal string "null" is also read as a null URL.
            if (text.equals("null")) {
                return null;
            }
            return new URL(text);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        URL url = (URL) obj;
        jsonWriter.value(url == null ? null : url.toExternalForm());
    }

    /**
     * Rethrows any Throwable unchanged, including checked ones such as MalformedURLException. The
     * generic throw type is erased, so the compiler does not require them to be declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
