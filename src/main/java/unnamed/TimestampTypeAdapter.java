/*
 * Wraps a Date adapter so dates read from JSON come back as java.sql.Timestamp values with the
 * same millisecond time.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

/** Reads and writes a java.sql.Timestamp through the Gson adapter for Date. */
public final class TimestampTypeAdapter extends TypeAdapter {
    public final TypeAdapter dateAdapter;

    public TimestampTypeAdapter(TypeAdapter dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        Date date = (Date) this.dateAdapter.read(in);
        // A JSON null that reads as a null Date stays null instead of becoming a Timestamp.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // Writing needs no conversion, because Timestamp extends Date and the Date adapter accepts
        // it as it is.
        this.dateAdapter.write(out, value);
    }
}
