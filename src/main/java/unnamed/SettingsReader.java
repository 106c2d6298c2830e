package unnamed;

import android.content.ContentResolver;

/** Reads one named value from a table of the system settings. */
public interface SettingsReader {
    String getString(ContentResolver contentResolver, String name);
}
