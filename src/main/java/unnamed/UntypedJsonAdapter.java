/*
 * Gson type adapter for untyped JSON. It reads arrays into ArrayList, objects into
 * InsertionOrderMap, and scalars into String, a number, Boolean or null. read builds nested
 * containers with an explicit stack instead of recursion: each new container is added to its
 * parent and then becomes current, and it is popped when its closing token is read. write looks up
 * the adapter for the value's runtime class and delegates to it, writing {} when that lookup
 * returns this same adapter type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class UntypedJsonAdapter extends TypeAdapterBase {
    public static final ObjectTypeAdapterFactory FACTORY = new ObjectTypeAdapterFactory(1);
    public final Gson gson;
    /**
     * Used only for numeric tokens, where it is handed to ExceptionUtil.readNumber.
     */
    public final int mode;

    public UntypedJsonAdapter(Gson gsonContext, int mode) {
        this.gson = gsonContext;
        this.mode = mode;
    }

    @Override
    public final Object read(JsonReaderWrapper reader) {
        int jsonToken = reader.peek();
        int ordinal = UnboxedEnums.ordinal(jsonToken);
        Object current;
        // ordinal 0 opens an array, ordinal 2 opens an object; anything else is a scalar
        if (ordinal != 0) {
            if (ordinal == 2) {
                reader.beginObject();
                current = new InsertionOrderMap(true);
            } else {
                current = null;
            }
        } else {
            reader.beginArray();
            current = new ArrayList();
        }
        // A top-level scalar is returned directly, without creating the stack.
        if (current == null) {
            return readScalar(jsonToken, reader);
        }
        // Holds the enclosing containers. The nesting depth is limited by heap space, not by the
        // thread's call stack.
        ArrayDeque arrayDeque = new ArrayDeque();
        while (true) {
            if (reader.hasNext()) {
                // A property name is read only inside an object. Inside an array, name stays null.
                String name = current instanceof Map ? reader.nextName() : null;
                int valueToken = reader.peek();
                int valueOrdinal = UnboxedEnums.ordinal(valueToken);
                Object value;
                if (valueOrdinal != 0) {
                    if (valueOrdinal == 2) {
                        reader.beginObject();
                        value = new InsertionOrderMap(true);
                    } else {
                        value = null;
                    }
                } else {
                    reader.beginArray();
                    value = new ArrayList();
                }
                boolean isContainer = value != null;
                if (value == null) {
                    value = readScalar(valueToken, reader);
                }
                // The child container is attached to its parent before it is filled, so the parent
                // already holds the object that gets filled in later.
                if (current instanceof List) {
                    ((List) current).add(value);
                } else {
                    ((Map) current).put(name, value);
                }
                // Pushes the parent and descends. For [1,{"a":true}]: 1 is added to the list, the
                // empty map is added, the list is pushed, and the map becomes current and receives
                // a=true.
                if (isContainer) {
                    arrayDeque.addLast(current);
                    current = value;
                }
                continue;
            }
            // No more members: close the current container. Then either return it, if the stack is
            // empty, or resume filling its parent.
            if (current instanceof List) {
                reader.endArray();
            } else {
                reader.endObject();
            }
            if (arrayDeque.isEmpty()) {
                return current;
            }
            current = arrayDeque.removeLast();
        }
    }

    @Override
    public final void write(JsonWriterWrapper jsonWriterWrapper, Object obj) {
        if (obj == null) {
            jsonWriterWrapper.nullValue();
            return;
        }
        Class<?> cls = obj.getClass();
        Gson gsonContext = this.gson;
        gsonContext.getClass();
        TypeAdapterBase adapter = gsonContext.getAdapter(TypeToken.get(cls));
        // Delegating to an adapter of this same type would call write again with the same value,
        // so an empty object is written instead.
        if (adapter instanceof UntypedJsonAdapter) {
            jsonWriterWrapper.beginObject();
            jsonWriterWrapper.endObject();
        } else {
            adapter.write(jsonWriterWrapper, obj);
        }
    }

    /**
     * Token ordinals 5, 6, 7 and 8 read a string, a number, a boolean and a null. Any other token
     * goes to Logger2.fail with the token's name.
     */
    public final Serializable readScalar(int i, JsonReaderWrapper jsonReaderWrapper) {
        int ordinal = UnboxedEnums.ordinal(i);
        if (ordinal == 5) {
            return jsonReaderWrapper.nextString();
        }
        if (ordinal == 6) {
            return ExceptionUtil.readNumber(this.mode, jsonReaderWrapper);
        }
        if (ordinal == 7) {
            return jsonReaderWrapper.nextBoolean();
        }
        if (ordinal == 8) {
            jsonReaderWrapper.nextNull();
            return null;
        }
        Logger2.fail("Unexpected token: ".concat(ExceptionFactory.tokenName(i)));
        return null;
    }
}
