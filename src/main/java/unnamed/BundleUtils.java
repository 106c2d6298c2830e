/*
 * Static helpers that keep no state. The bundle builders send each value through put, which picks
 * the Bundle setter from the value's runtime type. The path helpers forward to
 * StringConcat.concat, and the file checks ask java.io.File. The view helpers all end in addView.
 * Many methods are aliases that behave exactly like the method they call.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.util.Locale;

/** Event parameter bundles, path joining and file checks, and adding a view at a given size. */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** A bundle of key, value pairs; values are put by their type (strings, numbers, booleans). */
    public static Bundle bundleOf(String key, Object value) {
        // A capacity of 2 fits both pairs of the two-pair overload; the Bundle grows if more are
        // added.
        Bundle bundle = new Bundle(2);
        put(bundle, key, value);
        return bundle;
    }

    public static Bundle bundleOf(String key, Object value, String key2, Object value2) {
        // The second pair is put after the first, so if key2 equals key, the second value replaces
        // the first.
        Bundle bundle = bundleOf(key, value);
        put(bundle, key2, value2);
        return bundle;
    }

    private static void put(Bundle bundle, String key, Object value) {
        // A null value is stored as a null string, so the key is still present in the bundle and
        // maps to null.
        if (value == null) {
            bundle.putString(key, null);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else {
            bundle.putString(key, value.toString());
        }
    }

    public static Bundle create(String key, Object value) {
        return bundleOf(key, value);
    }

    public static Bundle of(String key, Object value) {
        return bundleOf(key, value);
    }

    public static Bundle createBundle(String key, Object value) {
        return bundleOf(key, value);
    }

    public static String concat(Object... parts) {
        return StringConcat.concat(parts);
    }

    public static String join(Object... parts) {
        return StringConcat.concat(parts);
    }

    public static String joinPath(Object... parts) {
        return StringConcat.concat(parts);
    }

    public static String concatPath(Object... parts) {
        return StringConcat.concat(parts);
    }

    /** Appends prefix and value to the builder and returns the text. */
    public static String formatInto(Object value, String prefix, StringBuilder builder) {
        // The builder is changed in place, and the result holds everything it already contained.
        // For example, a builder holding "a", with prefix "=" and value 5, returns "a=5".
        return builder.append(prefix).append(value).toString();
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static boolean isValidPath(String path) {
        return fileExists(path);
    }

    public static boolean isExistingFile(String path) {
        // isFile is false for directories and missing paths, while fileExists is true for a
        // directory.
        return new File(path).isFile();
    }

    public static boolean isDeletable(String path) {
        return new File(path).isFile();
    }

    /** An existing file whose extension is an audio format the player reads. */
    public static boolean isAudioFile(String path) {
        // Lowercasing with Locale.ROOT makes the extension match ignore case, so "SONG.MP3" passes
        // whatever the device locale is. The existence check still uses the unchanged path.
        String name = path.toLowerCase(Locale.ROOT);
        return fileExists(path) && (name.endsWith(".mp3") || name.endsWith(".m4a") || name.endsWith(".aac")
                || name.endsWith(".wav") || name.endsWith(".ogg") || name.endsWith(".flac"));
    }

    /** Adds the child to the parent with the given layout size (-1 is match_parent). */
    public static void addView(int width, int height, ViewGroup parent, View child) {
        // The sizes go straight into LayoutParams: -1 is match_parent, -2 is wrap_content, and any
        // other value is taken as pixels.
        parent.addView(child, new ViewGroup.LayoutParams(width, height));
    }

    public static void addWithSize(int width, int height, ViewGroup parent, View child) {
        addView(width, height, parent, child);
    }

    public static void addFullSize(int width, int height, ViewGroup parent, View child) {
        // The size comes only from the arguments; this method does not force match_parent.
        addView(width, height, parent, child);
    }

    public static void attachView(int width, int height, ViewGroup parent, View child) {
        addView(width, height, parent, child);
    }
}
