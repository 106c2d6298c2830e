/*
 * Chains two completion steps, with the constructor's argument order choosing the step. Kind 0
 * ignores the finished task, starts fetchConfig and hangs a kind-1 listener on it. On success,
 * kind 1 builds a RemoteConfig from the application and its preferences and runs
 * initDataRemoteConfig with the same ConfigManager and a ConfigCallback. Both steps share the same
 * manager and application.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.jalnorex.slideshow.SlideShowApplication;
import com.jalnorex.slideshow.remote_config.RemoteConfig;

public final class RemoteConfigListener implements OnCompleteListener {
   public final byte kind;
   public final ConfigManager configManager;
   public final SlideShowApplication application;

   public RemoteConfigListener(ConfigManager configManager, SlideShowApplication application) {
      this.kind = 0;
      this.configManager = configManager;
      this.application = application;
   }

   public RemoteConfigListener(SlideShowApplication application, ConfigManager configManager) {
      this.kind = 1;
      this.application = application;
      this.configManager = configManager;
   }

   @Override
   public final void onComplete(Task task) {
      byte currentKind = this.kind;
      ConfigManager manager = this.configManager;
      SlideShowApplication app = this.application;
      // Any kind other than 0 takes the default branch, although only 0 and 1 are ever set.
      switch (currentKind) {
         case 0:
            manager.fetchConfig().addOnCompleteListener(new RemoteConfigListener(app, manager));
            break;
         default:
            if (task.isSuccessful()) {
               (new RemoteConfig(app, app.getPreferences())).initDataRemoteConfig(manager, new ConfigCallback(app, (byte)1));
            } else {
               task.getException();
            }
      }

   }
}
