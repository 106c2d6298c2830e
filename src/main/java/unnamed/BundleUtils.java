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
    public static Bundle bundleOf(Object... keysAndValues) {
        Bundle bundle = new Bundle(keysAndValues.length / 2);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            String key = String.valueOf(keysAndValues[i]);
            Object value = keysAndValues[i + 1];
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
        return bundle;
    }

    public static Bundle create(Object... keysAndValues) {
        return bundleOf(keysAndValues);
    }

    public static Bundle of(Object... keysAndValues) {
        return bundleOf(keysAndValues);
    }

    public static Bundle createBundle(Object... keysAndValues) {
        return bundleOf(keysAndValues);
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

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static boolean isValidPath(String path) {
        return fileExists(path);
    }

    public static boolean isExistingFile(String path) {
        return new File(path).isFile();
    }

    public static boolean isDeletable(String path) {
        return new File(path).isFile();
    }

    /** An existing file whose extension is an audio format the player reads. */
    public static boolean isAudioFile(String path) {
        String name = path.toLowerCase(Locale.ROOT);
        return fileExists(path) && (name.endsWith(".mp3") || name.endsWith(".m4a") || name.endsWith(".aac")
                || name.endsWith(".wav") || name.endsWith(".ogg") || name.endsWith(".flac"));
    }

    /** Adds the child to the parent with the given layout size (-1 is match_parent). */
    public static void addView(int width, int height, ViewGroup parent, View child) {
        parent.addView(child, new ViewGroup.LayoutParams(width, height));
    }

    public static void addWithSize(int width, int height, ViewGroup parent, View child) {
        addView(width, height, parent, child);
    }

    public static void addFullSize(int width, int height, ViewGroup parent, View child) {
        addView(width, height, parent, child);
    }

    public static void attachView(int width, int height, ViewGroup parent, View child) {
        addView(width, height, parent, child);
    }
}
