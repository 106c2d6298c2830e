/*
 * Holds the SharedPreferences instance supplied at construction in the final prefs field.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferencesStore
{

    public final SharedPreferences prefs;

    public PreferencesStore(final PreferencesProvider preferencesProvider, final SharedPreferences prefs) {
        super();
        this.prefs = prefs;
    }


}
