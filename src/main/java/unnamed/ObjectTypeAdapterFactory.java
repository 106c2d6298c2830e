/*
 * Gson factory that supplies an UntypedJsonAdapter only when the requested raw type is exactly
 * Object; returning null for other types lets Gson try its other factories.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class ObjectTypeAdapterFactory
implements TypeAdapterFactoryBase {
    public final int typeIndex;

    public ObjectTypeAdapterFactory(int n) {
        this.typeIndex = n;
    }

    @Override
    public final TypeAdapterBase create(Gson gsonContext, TypeToken typeToken) {
        if (typeToken.getRawType() != Object.class) return null;
        return new UntypedJsonAdapter(gsonContext, this.typeIndex);
    }
}
