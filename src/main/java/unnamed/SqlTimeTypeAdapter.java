package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class SqlTimeTypeAdapter extends TypeAdapterBase {

    public static final SqlTimeTypeFactory FACTORY = new SqlTimeTypeFactory();

    public final SimpleDateFormat format = new SimpleDateFormat("");

    @Override
    public final void write(JsonWriterWrapper writer, Object obj) {
        Time localTime = (Time) obj;
        if (localTime == null) {
            writer.writeNull();
        } else {
            String formatted;
            synchronized (this) {
                formatted = this.format.format(localTime);
            }
            writer.writeString(formatted);
        }
    }

    @Override
    public final Object read(JsonReaderWrapper jsonReaderWrapper) {
        // token kind 9 marks a JSON null
        if (jsonReaderWrapper.peekKind() == 9) {
            jsonReaderWrapper.skipNull();
            return null;
        }
        String dateString = jsonReaderWrapper.readString();
        synchronized (this) {
            TimeZone formatTimeZone = this.format.getTimeZone();
            try {
                Date date = this.format.parse(dateString);
                return new Time(date.getTime());
            } catch (ParseException e) {
                throw new JsonSyntaxError("Failed parsing '" + dateString + "' as SQL Time; at path " + jsonReaderWrapper.getPath(true), e);
            } finally {
                this.format.setTimeZone(formatTimeZone);
            }
        }
    }

    private SqlTimeTypeAdapter() {
    }

    public SqlTimeTypeAdapter(int unused) {
        this();
    }

    public static final class SqlTimeTypeFactory extends TypeAdapterFactoryBase {

        @Override
        public final TypeAdapterBase create(Gson gsonContext, TypeToken typeToken) {
            Class<?> clazz = typeToken.getRawType();
            if (clazz != Time.class) {
                return null;
            }
            return new SqlTimeTypeAdapter(0);
        }
    }

}
