/*
 * Converts between JSON arrays and Java arrays of one fixed component type, handing each element
 * to an element adapter. Reading gathers the elements into a list, because the length is unknown
 * until the array closes, then copies them into a new array of the component type. Writing walks
 * any array reflectively.
 */
package unnamed;

import com.google.gson.Gson;
import java.lang.reflect.Array;
import java.util.ArrayList;

/**
 * Adapt an array of objects.
 */
public final class ArrayTypeAdapter extends TypeAdapterBase {

    public static final ArrayFactory FACTORY = new ArrayFactory();

    public final Class componentType;
    public final RuntimeTypeWrapper elementAdapter;

    public ArrayTypeAdapter(Gson context, TypeAdapterBase componentTypeAdapter,
        Class componentType) {
        // Bundles the element adapter with the Gson context and component type; write goes through
        // this wrapper, while read calls its delegate directly.
        this.elementAdapter =
            new RuntimeTypeWrapper(context, componentTypeAdapter, componentType);
        this.componentType = componentType;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object read(JsonReaderWrapper in) {
        // 9 is the token of a null value
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }

        // A list is used because the JSON array's length is only known once endArray is reached.
        ArrayList list = new ArrayList();

        in.beginArray();
        while (in.hasNext()) {
            Object instance = ((TypeAdapterBase) elementAdapter.delegate).read(in);
            list.add(instance);
        }
        in.endArray();

        int size = list.size();
        if (componentType.isPrimitive()) {
            // Arrays of primitives require the instances to be unboxed.
            Object array = Array.newInstance(componentType, size);
            for (int i = 0; i < size; i++) {
                // Array.set unboxes each element, e.g. an Integer 3 into an int slot; a null
                // element cannot go into a primitive slot and makes Array.set throw
                // IllegalArgumentException.
                Array.set(array, i, list.get(i));
            }
            return array;
        } else {
            // The target array has exactly the list's size, so toArray fills it and returns that
            // same array, typed to the component class.
            return list.toArray((Object[]) Array.newInstance(componentType, size));
        }
    }

    @Override
    public void write(JsonWriterWrapper out, Object array) {
        if (array == null) {
            out.nullValue();
            return;
        }

        out.beginArray();
        // Array.getLength and Array.get also work on primitive arrays, boxing each element before
        // it is written.
        int length = Array.getLength(array);
        for (int i = 0; i < length; i++) {
            Object value = Array.get(array, i);
            elementAdapter.write(out, value);
        }
        out.endArray();
    }
}
