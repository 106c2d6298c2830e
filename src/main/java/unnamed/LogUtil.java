/*
 * Static helpers: one formats a message only when debug logging is on for a "TRuntime."-prefixed
 * tag, and the other appends a config flag's string to a list unless it is null or empty.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;

public abstract class LogUtil {
    public static final TaggedHandler TRACE_LOGGER = new TaggedHandler((byte) 14);

    public static void logFormatted(String tag, String str2, Object obj) {
        if (Log.isLoggable("TRuntime.".concat(tag), 3)) {
            String.format(str2, obj);
        }
    }

    public static void addIfNotEmpty(ArrayList arrayList, ConfigFlag flagDefinition) {
        // The cast throws ClassCastException for a value that is not a String. A null value counts
        // as empty and is skipped.
        String str = (String) flagDefinition.get();
        if (TextUtils.isEmpty(str)) {
            return;
        }
        arrayList.add(str);
    }
}
