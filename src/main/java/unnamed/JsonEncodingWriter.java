/*
 * Writes values as JSON through an android.util.JsonWriter wrapped around the given Writer. Field
 * methods write a name followed by a value. Object values pass through writeNamedValue, which
 * applies skipNulls, and then through writeObject, which picks an encoding by runtime type and
 * recurses into arrays, collections and maps. Other objects are wrapped in braces and handed to a
 * per-class serializer or to the fallback serializer. Those serializers receive this writer and
 * call back into it to write their members.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class JsonEncodingWriter implements EncodingContext, ValueWriter {
    public final Map classSerializers;
    public final ErrorConsumer fallbackSerializer;
    /**
     * Final and true, so checkCurrent never logs.
     */
    public final boolean isCurrent = true;
    public final JsonWriter jsonWriter;
    /**
     * When true, a null value is dropped together with its name; when false, it is written as JSON
     * null.
     */
    public final boolean skipNulls;
    public final Map typeAdapters;

    public JsonEncodingWriter(Writer writer, Map classSerializers, Map typeAdapters, ErrorConsumer fallbackSerializer, boolean skipNulls) {
        JsonWriter jsonWriter = new JsonWriter(writer);
        this.jsonWriter = jsonWriter;
        this.classSerializers = classSerializers;
        this.typeAdapters = typeAdapters;
        this.fallbackSerializer = fallbackSerializer;
        this.skipNulls = skipNulls;
    }

    public final void checkCurrent() {
        if (!this.isCurrent) {
            Logger2.error("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    @Override // unnamed.EncodingContext
    public final EncodingContext writeObjectField(FieldInfo fieldInfo, Object obj) throws IOException {
        writeNamedValue(obj, fieldInfo.name);
        return this;
    }

    @Override // unnamed.EncodingContext
    public final EncodingContext writeBooleanField(FieldInfo fieldInfo, boolean z) throws IOException {
        String str = fieldInfo.name;
        checkCurrent();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(str);
        checkCurrent();
        jsonWriter.value(z);
        return this;
    }

    @Override // unnamed.EncodingContext
    public final EncodingContext writeIntField(FieldInfo fieldInfo, int i) throws IOException {
        String str = fieldInfo.name;
        checkCurrent();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(str);
        checkCurrent();
        jsonWriter.value(i);
        return this;
    }

    @Override // unnamed.EncodingContext
    public final EncodingContext writeDoubleField(FieldInfo fieldInfo, double d) throws IOException {
        String str = fieldInfo.name;
        checkCurrent();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(str);
        checkCurrent();
        jsonWriter.value(d);
        return this;
    }

    @Override // unnamed.EncodingContext
    public final EncodingContext writeLongField(FieldInfo fieldInfo, long j) throws IOException {
        String str = fieldInfo.name;
        checkCurrent();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(str);
        checkCurrent();
        jsonWriter.value(j);
        return this;
    }

    @Override // unnamed.ValueWriter
    public final ValueWriter writeString(String str) throws IOException {
        checkCurrent();
        this.jsonWriter.value(str);
        return this;
    }

    @Override // unnamed.ValueWriter
    public final ValueWriter writeBoolean(boolean z) throws IOException {
        checkCurrent();
        this.jsonWriter.value(z);
        return this;
    }

    public final JsonEncodingWriter writeNamedValue(Object value, String name) throws IOException {
        // The name is written only after the null check, so a skipped field leaves no dangling
        // name.
        if (this.skipNulls) {
            if (value == null) {
                return this;
            }
            checkCurrent();
            this.jsonWriter.name(name);
            writeObject(value);
            return this;
        }
        checkCurrent();
        this.jsonWriter.name(name);
        if (value == null) {
            this.jsonWriter.nullValue();
            return this;
        } else {
            writeObject(value);
            return this;
        }
    }

    public final JsonEncodingWriter writeObject(Object obj) throws IOException {
        JsonWriter jsonWriter = this.jsonWriter;
        // Types are tested in a fixed order, and the first match wins: null, Number, arrays,
        // Collection, Map, class serializer, type adapter, Enum, then the fallback. A Map subclass
        // with a registered serializer is therefore still written as a plain map.
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        }
        if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                checkCurrent();
                // A byte array becomes a single Base64 string (flag 2 keeps it on one line) rather
                // than a JSON array of numbers.
                jsonWriter.value(Base64.encodeToString((byte[]) obj, 2));
                return this;
            }
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                for (int i : (int[]) obj) {
                    jsonWriter.value(i);
                }
            } else if (obj instanceof long[]) {
                for (long j : (long[]) obj) {
                    checkCurrent();
                    jsonWriter.value(j);
                }
            } else if (obj instanceof double[]) {
                for (double d : (double[]) obj) {
                    jsonWriter.value(d);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean z : (boolean[]) obj) {
                    jsonWriter.value(z);
                }
            } else if (obj instanceof Number[]) {
                // Each element goes back through writeObject, so null elements become JSON null.
                for (Number number : (Number[]) obj) {
                    writeObject(number);
                }
            } else {
                // Every other array, including float[], short[] and char[], is written element by
                // element as boxed values.
                for (int k = 0, n = Array.getLength(obj); k < n; k++) {
                    // Each boxed element goes back into writeObject. A Float then takes the Number
                    // branch, while a Character falls through to the lookups below.
                    writeObject(Array.get(obj, k));
                }
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Collection) {
            jsonWriter.beginArray();
            for (Object item : (Collection) obj) {
                writeObject(item);
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Map) {
            jsonWriter.beginObject();
            // Entries are written as members in the map's own iteration order, each through
            // writeNamedValue, so skipNulls also drops entries whose value is null.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    String str = (String) key;
                    Object value = entry.getValue();
                    writeNamedValue(value, str);
                } catch (ClassCastException e) {
                    // A non-String key aborts with SerializationFailure naming the key and its
                    // class; earlier entries have already been written by then.
                    throw new SerializationFailure(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        // Lookups use the exact runtime class, so a subclass of a registered class does not match.
        ErrorConsumer consumer = (ErrorConsumer) this.classSerializers.get(obj.getClass());
        if (consumer != null) {
            jsonWriter.beginObject();
            consumer.encode(obj, this);
            jsonWriter.endObject();
            return this;
        }
        TypeAdapter adapter = (TypeAdapter) this.typeAdapters.get(obj.getClass());
        if (adapter != null) {
            adapter.throwUnsupported(obj, this);
            return this;
        }
        // An enum that implements ValueEnum is written as its int value; any other enum is written
        // as its name().
        if (obj instanceof Enum) {
            if (obj instanceof ValueEnum) {
                int enumValue = ((ValueEnum) obj).getValue();
                checkCurrent();
                jsonWriter.value(enumValue);
            } else {
                String enumName = ((Enum) obj).name();
                checkCurrent();
                jsonWriter.value(enumName);
            }
            return this;
        }
        // Any remaining type is wrapped in braces, and its members are written by the fallback
        // serializer.
        jsonWriter.beginObject();
        this.fallbackSerializer.encode(obj, this);
        jsonWriter.endObject();
        return this;
    }
}
