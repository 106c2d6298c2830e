package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.UUID;

/**
 * The app's settings, kept in the "PREFS" shared preferences. PREFS_THEME_MODE is 0 for the light
 * theme and 1 for the dark one.
 */
public class PrefsStore implements FolderSelectListener {
    public final SharedPreferences prefs;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences preferences;

    public PrefsStore(Context context) {
        prefs = context.getSharedPreferences("PREFS", Context.MODE_PRIVATE);
        sharedPreferences = prefs;
        preferences = prefs;
    }

    /** A missing key reads as "". */
    public final String readString(String key) {
        return prefs.getString(key, "");
    }

    public final String getString(String key) {
        return readString(key);
    }

    public final void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public final void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public final void putInt(int value, String key) {
        prefs.edit().putInt(key, value).apply();
    }

    public final void putLong(long value, String key) {
        prefs.edit().putLong(key, value).apply();
    }

    public final void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public final void putBoolean2(String key, boolean value) {
        putBoolean(key, value);
    }

    /** A missing key reads as false. */
    public final boolean isEnabled(String key) {
        return prefs.getBoolean(key, false);
    }

    public final boolean getBoolean(String key) {
        return isEnabled(key);
    }

    public final int getThemeMode() {
        return prefs.getInt("PREFS_THEME_MODE", 0);
    }

    public final boolean isDarkTheme() {
        return getThemeMode() == 1;
    }

    /** The app follows the stored theme: night mode for the dark one. */
    public final void applyTheme() {
        AppCompatDelegate.setDefaultNightMode(isDarkTheme() ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    /** Made once and kept, so that every later call answers the same id. */
    public final String getInstallId() {
        String id = readString("PREFS_INSTALL_ID");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            putString("PREFS_INSTALL_ID", id);
        }
        return id;
    }

    /**
     * A remote-config switch whose key the code does not name: "0" would take the pro mark off the
     * editor's frames, effects, transitions and filters. Nothing stores it, so it answers "" and the
     * pro items stay locked.
     */
    public final String getSubConfig() {
        return "";
    }
}
