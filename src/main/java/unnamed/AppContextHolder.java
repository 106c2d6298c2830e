/*
 * Stores the Application's application-level Context next to a SettingsStore, so the kept context
 * is the application one.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class AppContextHolder {
   public final Context context;
   public final SettingsStore settings;

   public AppContextHolder(Application var1, SettingsStore var2) {
      this.settings = var2;
      this.context = var1.getApplicationContext();
   }
}
