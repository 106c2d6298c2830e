/*
 * Runnable whose type byte picks a startup step, where steps 1 to 3 chain into each other to write
 * a profile in the background. Step 1 posts step 2 to the main looper after a randomized delay,
 * step 2 starts step 3 on a new single-thread executor, and step 3 calls ProfileWriter. Step 0
 * syncs stored app locales to the platform on API 33 and later, and any other type passes the
 * context to an external static call.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.lang.ref.WeakReference;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {

    public final byte taskType;

    public final Context context;

    /**
     * The initializer argument is not stored; this constructor always creates the type 1 step.
     */
    public StartupTask(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.taskType = (byte) 1;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                // On API 33+, hands the stored app locales to the system once and marks the sync as done.
                Context context = this.context;
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // State 1 is COMPONENT_ENABLED_STATE_ENABLED; the component is enabled after
                    // the sync, so its state acts as the done flag and later runs skip this block.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        LocaleListWrapper locales = LocaleListWrapper.EMPTY;
                        if (Build.VERSION.SDK_INT >= 33) {
                            IndexedSet delegates = ActivityDelegate.activeDelegates;
                            IndexedSetIterator iterator = new IndexedSetIterator(delegates);
                            Object localeManager = null;
                            while (iterator.hasNext()) {
                                // Delegates are held weakly, so cleared references and delegates
                                // without a context are skipped; the first live context supplies
                                // the locale service.
                                ActivityDelegate delegate = (ActivityDelegate) ((WeakReference) iterator.next()).get();
                                if (delegate != null) {
                                    Context delegateContext = ((ActivityDelegateImpl) delegate).context;
                                    if (delegateContext != null) {
                                        localeManager = delegateContext.getSystemService("locale");
                                        break;
                                    }
                                }
                            }
                            if (localeManager != null) {
                                locales = new LocaleListWrapper(new PlatformLocaleList(LocaleManagerHelper.getApplicationLocales(localeManager)));
                            }
                        } else {
                            LocaleListWrapper requestedLocales = ActivityDelegate.requestedLocales;
                            if (requestedLocales != null) {
                                locales = requestedLocales;
                            }
                        }
                        // Stored locales are pushed only when the platform reports none for the
                        // app, so an existing system setting is left in place.
                        if (locales.impl.localeList.isEmpty()) {
                            String readAppLocales = ViewAnimHelper.readAppLocales(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                LocaleManagerHelper.setApplicationLocales(systemService, LocaleListHelper.forLanguageTags(readAppLocales));
                            }
                        }
                        // Enables the component with the DONT_KILL_APP flag (1), so the process
                        // keeps running after the change.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set even below API 33 or when the sync was skipped, so the check reads as
                // finished either way.
                ActivityDelegate.localeSyncChecked = true;
                return;
            case 1:
                // Schedules the next step on the main thread after a randomized delay.
                Context context2 = this.context;
                // From API 28 an asynchronous handler is used, so the posted message is not held
                // behind synchronization barriers.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                Random random = new Random();
                // max is 1000, so the delay is 5000 to 5999 ms; for example, nextInt 250 gives
                // 5250 ms.
                int max = Math.max(1000, 1);
                int nextInt = random.nextInt(max);
                handler.postDelayed(new StartupTask(context2, (byte) 2), nextInt + 5000);
                return;
            case 2:
                StartupTask startupTask = new StartupTask(this.context, (byte) 3);
                // With core size 0 and maximum 1, the step runs on one worker thread that ends
                // when idle, which keeps the profile write off the main thread.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(startupTask);
                return;
            case 3:
                ProfileWriter.writeProfile(this.context, new SwitchableDelegate((byte) 2), ProfileWriter.DEFAULT_CALLBACK, false);
                return;
            default:
                // Any type other than 0 to 3 hands the context to an external static method.
                com.applovin.impl.i1.c(this.context);
                return;
        }
    }

    public StartupTask(Context context, byte b) {
        this.taskType = b;
        this.context = context;
    }
}
