/*
 * Gson factory for java.sql.Timestamp that wraps Gson's Date adapter in TimestampTypeAdapter; for
 * any other type it returns null, so Gson tries its other factories.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Objects;

public class TimestampAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gsonContext, TypeToken token) {
        TypeAdapter typeAdapter = null;
        if (token.getRawType() == Timestamp.class) {
            Objects.requireNonNull(gsonContext);
            typeAdapter = new TimestampTypeAdapter(gsonContext.getAdapter(TypeToken.get(Date.class)));
        }
        return typeAdapter;
    }
}
