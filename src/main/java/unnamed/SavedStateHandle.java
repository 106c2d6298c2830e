/*
 * Stores saved state as keyed values. toBundle asks each registered provider for its current value
 * and rejects the whole save if a value's type is not in ALLOWED_TYPES. It then stores each value
 * in its SavedLiveData or in regularValues and pushes it to any listener flow. Finally it flattens
 * regularValues into parallel keys and values lists.
 */
package unnamed;

import kotlin.Pair;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandle {

    /**
     * Has 29 entries, matching the loop bound in toBundle.
     */
    public static final Class[] ALLOWED_TYPES = {Boolean.TYPE, boolean[].class, Double.TYPE, double[].class, Integer.TYPE, int[].class, Long.TYPE, long[].class, String.class, String[].class, Binder.class, Bundle.class, Byte.TYPE, byte[].class, Character.TYPE, char[].class, CharSequence.class, CharSequence[].class, ArrayList.class, Float.TYPE, float[].class, Parcelable.class, Parcelable[].class, Serializable.class, Short.TYPE, short[].class, SparseArray.class, Size.class, SizeF.class};
    public final LinkedHashMap listeners = new LinkedHashMap();
    public final LinkedHashMap providers = new LinkedHashMap();
    public final LinkedHashMap regularValues = new LinkedHashMap();
    public final LinkedHashMap savedLiveData = new LinkedHashMap();
    /**
     * A ProviderLambda of kind 2 bound to this handle.
     */
    public final SavedStateProvider valueProvider = new ProviderLambda(this, (byte) 2);

    public SavedStateHandle() {
    }

    public SavedStateHandle(HashMap hashMap) {
        // Starts with the given map's entries as regular values.
        this.regularValues.putAll(hashMap);
    }

    public static final Bundle toBundle(SavedStateHandle handle) {
        LinkedHashMap linkedHashMap = handle.regularValues;
        for (Map.Entry entry : (Set<Map.Entry>) MapUtils.toMap(handle.providers).entrySet()) {
            String str = (String) entry.getKey();
            Object value = ((SavedStateProvider) entry.getValue()).saveState();
            // A null value skips the type check and is stored as null.
            if (value != null) {
                Class[] clsArr = ALLOWED_TYPES;
                boolean allowed = false;
                int i = 0;
                while (true) {
                    // Stops after the 29 allowed types. A value matching none, for example a plain
                    // Object, makes the method return null. Entries handled before it keep their
                    // updates.
                    if (i >= 29) {
                        break;
                    } else if (clsArr[i].isInstance(value)) {
                        allowed = true;
                        break;
                    } else {
                        i++;
                    }
                }
                if (!allowed) {
                    Logger5.reportType("Can't put value with type ", value.getClass(), " into saved state");
                    return null;
                }
            }
            Object obj = handle.savedLiveData.get(str);
            // When the key has a SavedLiveData, the value is set there and regularValues is left
            // unchanged for that key.
            MutableLiveData liveData = obj instanceof SavedLiveData ? (SavedLiveData) obj : null;
            if (liveData != null) {
                liveData.setValue(value);
            } else {
                linkedHashMap.put(str, value);
            }
            ValueFlow flow = (ValueFlow) handle.listeners.get(str);
            if (flow != null) {
                // Flows receive EmptySentinel instead of null.
                if (value == null) {
                    value = EmptySentinel.INSTANCE;
                }
                flow.updateState(null, value);
            }
        }
        // Keys and values are parallel lists in LinkedHashMap insertion order; for example, {a=1,
        // b=null} gives keys [a, b] and values [1, null].
        ArrayList arrayList = new ArrayList(linkedHashMap.keySet().size());
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        for (String str2 : (Set<String>) linkedHashMap.keySet()) {
            arrayList.add(str2);
            arrayList2.add(linkedHashMap.get(str2));
        }
        return BundleBuilder.bundleOf(new Pair("keys", arrayList), new Pair("values", arrayList2));
    }
}
