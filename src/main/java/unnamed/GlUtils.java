/*
 * Static helpers: collectRange finds a chain of steps between two integers through per-start
 * TreeMaps, isAllowed applies flags from a MigrationConfig, and checkCondition and hasEglExtension
 * turn failed checks and EGL errors into GlException.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class GlUtils {
    public static final SpacingSpec DEFAULT_SERIALIZER = new SpacingSpec((byte) 28);

    /**
     * Greedy search: from each position it takes the value of the furthest key that does not pass
     * the target, then continues from that key. e.g. 1 to 4 with entries {1: {2: a, 4: b}} reads
     * keys 4, 2, takes b and stops with [b]; 5 to 2 with {5: {1: x, 3: y}} skips 1, takes y at 3,
     * then finds no map for 3 and returns null.
     */
    public static final List collectRange(DataWriter tracker, int from, int to) {
        if (from == to) {
            // Equal endpoints give an empty list, not null; null always means no chain.
            return EmptyList.INSTANCE;
        }
        MapKeysPair pair;
        boolean z = to > from;
        List arrayList = new ArrayList();
        while (z ? from < to : from > to) {
            LinkedHashMap map = (LinkedHashMap) tracker.entries;
            if (z) {
                // Going up, keys are read from largest down, so the first that fits is the biggest
                // step.
                TreeMap targets = (TreeMap) map.get(from);
                pair = targets != null ? new MapKeysPair(targets, targets.descendingKeySet()) : null;
            } else {
                TreeMap targets2 = (TreeMap) map.get(from);
                pair = targets2 != null ? new MapKeysPair(targets2, targets2.keySet()) : null;
            }
            if (pair == null) {
                return null;
            }
            Map recency = (Map) pair.map;
            Iterator iter = ((Iterable) pair.keys).iterator();
            boolean found = false;
            // Take the furthest step that does not pass the target.
            while (true) {
                if (!iter.hasNext()) {
                    break;
                }
                int key = ((Number) iter.next()).intValue();
                if (z ? from + 1 > key || key > to : to > key || key >= from) {
                    continue;
                }
                Object value = recency.get(key);
                // A stored value must not be null, or this throws NullPointerException.
                value.getClass();
                arrayList.add(value);
                found = true;
                from = key;
                break;
            }
            if (!found) {
                return null;
            }
        }
        return arrayList;
    }

    /**
     * Returns false whenever dataLength exceeds recencyRank with allowDowngradeReset set;
     * otherwise true only when required is set and dataLength is not in exemptVersions. e.g.
     * required with exempt {3} gives false for 3 and true for 2.
     */
    public static final boolean isAllowed(MigrationConfig config, int dataLength, int recencyRank) {
        config.getClass();
        if (dataLength > recencyRank && config.allowDowngradeReset) {
            return false;
        }
        Set exempt = config.exemptVersions;
        return config.required && (exempt == null || !exempt.contains(dataLength));
    }

    /**
     * Throws a GlException with code UNKNOWN and the given message when the condition is false.
     */
    public static void checkCondition(String str, boolean z) throws GlException {
        if (!z) {
            CodeList emptyCodes = ErrorCodeLists.EMPTY;
            ErrorCode code = ErrorCode.UNKNOWN;
            throw new GlException(str, code);
        }
    }

    /**
     * Gets and initializes the default display on every call, fails with a GlException carrying
     * the mapped EGL error, then tests the extension string by substring match; a null string
     * gives false.
     */
    public static boolean hasEglExtension(String extension) throws GlException {
        EGLDisplay eglGetDisplay = EGL14.eglGetDisplay(0);
        checkCondition("No EGL display.", !eglGetDisplay.equals(EGL14.EGL_NO_DISPLAY));
        checkCondition("Error in eglInitialize.", EGL14.eglInitialize(eglGetDisplay, new int[1], 0, new int[1], 0));
        int eglError = EGL14.eglGetError();
        // 12288 is EGL_SUCCESS
        if (eglError != 12288) {
            String hex = String.valueOf(Integer.toHexString(eglError));
            ErrorCode code = ErrorCodeLists.fromEglError(eglError);
            String message = "Error in getDefaultEglDisplay, error code: 0x".concat(hex);
            throw new GlException(message, code);
        }
        // 12373 is EGL_EXTENSIONS
        String eglQueryString = EGL14.eglQueryString(eglGetDisplay, 12373);
        return eglQueryString != null && eglQueryString.contains(extension);
    }
}
