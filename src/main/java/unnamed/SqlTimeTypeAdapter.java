/*
 * Gson adapter that converts java.sql.Time to and from a JSON string through one shared
 * SimpleDateFormat. The nested factory returns a new adapter only for the exact Time class and
 * returns null for every other type, so Gson looks elsewhere. Writes and reads both lock on the
 * adapter, because SimpleDateFormat keeps mutable state between calls.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class SqlTimeTypeAdapter extends TypeAdapter {

    public static final SqlTimeTypeFactory FACTORY = new SqlTimeTypeFactory();

    /**
     * The formatter is shared by write and read, and every use happens inside synchronized (this).
     */
    public final SimpleDateFormat format = new SimpleDateFormat("");

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        Time localTime = (Time) obj;
        // A null Time is written as JSON null.
        if (localTime == null) {
            writer.nullValue();
        } else {
            String formatted;
            synchronized (this) {
                formatted = this.format.format(localTime);
            }
            writer.value(formatted);
        }
    }

    @Override
    public final Object read(JsonReader jsonReaderWrapper) throws IOException {
        // a JSON null reads as null
        if (jsonReaderWrapper.peek() == JsonToken.NULL) {
            jsonReaderWrapper.nextNull();
            return null;
        }
        String dateString = jsonReaderWrapper.nextString();
        synchronized (this) {
            // Parsing can change the formatter's time zone, so the zone is saved here and restored
            // in finally to keep later calls consistent.
            TimeZone formatTimeZone = this.format.getTimeZone();
            try {
                Date date = this.format.parse(dateString);
                // Only the parsed epoch milliseconds survive, wrapped in a new Time.
                return new Time(date.getTime());
            } catch (ParseException e) {
                // A ParseException is rethrown as JsonSyntaxException, with the bad input and the
                // JSON path in the message.
                throw new JsonSyntaxException("Failed parsing '" + dateString + "' as SQL Time; at path " + jsonReaderWrapper.getPreviousPath(), e);
            } finally {
                this.format.setTimeZone(formatTimeZone);
            }
        }
    }

    private SqlTimeTypeAdapter() {
    }

    /**
     * The int argument is ignored; this constructor only delegates to the private one.
     */
    public SqlTimeTypeAdapter(int unused) {
        this();
    }

    public static final class SqlTimeTypeFactory implements TypeAdapterFactory {

        @Override
        public final TypeAdapter create(Gson gsonContext, TypeToken typeToken) {
            Class<?> clazz = typeToken.getRawType();
            // An identity comparison is used, so subclasses of Time get no adapter from this
            // factory.
            if (clazz != Time.class) {
                return null;
            }
            return new SqlTimeTypeAdapter(0);
        }
    }

}
