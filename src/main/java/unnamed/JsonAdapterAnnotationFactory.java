/*
 * Builds Gson type adapters from a TypeAdapterFor annotation on the requested raw type. create
 * reads the annotation and hands off to createAdapter. createAdapter instantiates the annotation's
 * value class through the supplied constructor source and accepts either an adapter or a factory.
 * Factories are cached per raw type in a concurrent map shared across calls, and results are
 * wrapped when the annotation asks for null safety.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.concurrent.ConcurrentHashMap;

public final class JsonAdapterAnnotationFactory implements TypeAdapterFactoryBase {
    public static final DummyFactory DUMMY_FACTORY = new DummyFactory(0);
    public final Logger4 constructorConstructor;
    /**
     * Maps each raw class to the first factory stored for it; putIfAbsent keeps that first one.
     */
    public final ConcurrentHashMap adapterCache;

    static {
        new DummyFactory(0);
    }

    public JsonAdapterAnnotationFactory(final Logger4 constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
        this.adapterCache = new ConcurrentHashMap();
    }

    @Override
    public final TypeAdapterBase create(final Gson gson, final TypeToken typeToken) {
        final TypeAdapterFor typeAdapterFor;
        // A type without the annotation gets null from this factory.
        if ((typeAdapterFor = (TypeAdapterFor) typeToken.getRawType().getAnnotation(TypeAdapterFor.class)) == null) {
            return null;
        }
        return this.createAdapter(this.constructorConstructor, gson, typeToken, typeAdapterFor, true);
    }

    public final TypeAdapterBase createAdapter(final Logger4 constructorConstructor, final Gson gson, final TypeToken type, final TypeAdapterFor ann, final boolean resolve) {
        final TypeToken value = TypeToken.get(ann.value());
        // A new instance is constructed on every call; only factory instances are deduplicated
        // through the cache.
        final Object obj = constructorConstructor.getConstructor(value).construct();
        final boolean nullSafe = ann.nullSafe();
        TypeAdapterBase typeAdapterBase;
        if (obj instanceof TypeAdapterBase) {
            typeAdapterBase = (TypeAdapterBase) obj;
        }
        else {
            if (!(obj instanceof TypeAdapterFactoryBase)) {
                final String name = obj.getClass().getName();
                final StringBuilder sb = new StringBuilder("Invalid attempt to bind an instance of ");
                sb.append(name);
                sb.append(" as a @JsonAdapter for ");
                sb.append(type.toString());
                sb.append(". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
                throw new IllegalArgumentException(sb.toString());
            }
            TypeAdapterFactoryBase typeAdapterFactoryBase = (TypeAdapterFactoryBase) obj;
            if (resolve) {
                // When two threads race, both use whichever factory was stored first, so one
                // instance serves each raw type. Passing resolve as false skips the cache
                // entirely.
                final Object value2 = this.adapterCache.putIfAbsent((Class) type.getRawType(), typeAdapterFactoryBase);
                if (value2 != null) {
                    typeAdapterFactoryBase = (TypeAdapterFactoryBase) value2;
                }
            }
            typeAdapterBase = typeAdapterFactoryBase.create(gson, type);
        }
        // A factory may return null, and null is passed through unwrapped.
        if (typeAdapterBase != null && nullSafe) {
            return new WrappingTypeAdapter(typeAdapterBase, (byte) 2);
        }
        return typeAdapterBase;
    }
}
