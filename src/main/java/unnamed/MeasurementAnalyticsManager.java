/*
 * Runs analytics measurement tasks on a private single-thread executor behind one lazily created
 * process-wide instance. The constructor builds that executor and stops early, with disabled set,
 * when a google_app_id string resource exists but the Firebase Analytics class cannot be loaded.
 * Otherwise it queues an initialization task and registers activity lifecycle callbacks. Each
 * query method queues a task carrying a BundleResultReceiver, reads the answer through awaitBundle
 * and substitutes a default when no usable value comes back.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MeasurementAnalyticsManager {
  public static volatile MeasurementAnalyticsManager instance;
  public int eventCount;
  public volatile WorkerStatus measurementState;
  public final Logger3 logger = Logger3.INSTANCE;
  public final ExecutorService executor;
  public final ManagerHelper helper;
  public final ArrayList pendingTasks;
  public boolean disabled;

  public MeasurementAnalyticsManager(Context context, Bundle analyticsBundle) {
    
    ThreadFactoryHolder factoryHolder = new ThreadFactoryHolder((byte) 0);
    factoryHolder.factory = Executors.defaultThreadFactory();
    LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();
    TimeUnit timeUnit = TimeUnit.SECONDS;
    // One core and one maximum thread with a 60-second keep-alive; allowCoreThreadTimeOut lets
    // even that thread exit when idle, and the unconfigurable wrapper stops callers from resizing
    // the pool.
    ThreadPoolExecutor threadPoolExecutor = 
        new ThreadPoolExecutor(1, 1, 60L, timeUnit, workQueue, factoryHolder);
    threadPoolExecutor.allowCoreThreadTimeOut(true);
    executor = Executors.unconfigurableExecutorService((ExecutorService) threadPoolExecutor);
    helper = new ManagerHelper(this, (byte) 2);
    pendingTasks = new ArrayList();
    
    String googleAppId = null;
    
    try {
      // An IllegalStateException here skips the app-id check and falls through to the catch below,
      // so setup still continues.
      String resolveAppId = SlideshowPreviewHelper.resolvePackageName(context); // may throw IllegalStateException
      Resources resources = context.getResources();
      // packageName holds a resource id, 0 when no string named google_app_id exists in that
      // package; an empty resolveAppId makes the package name be resolved a second time.
      int packageName = resources.getIdentifier(
                "google_app_id",
                "string",
                TextUtils.isEmpty((CharSequence) resolveAppId)
                    ? SlideshowPreviewHelper.resolvePackageName(context)
                    : resolveAppId);
      
      if (packageName != 0) { // successfully found resource
        try {
          googleAppId = resources.getString(packageName);  // may throw Resources.NotFoundException
        } catch (Resources.NotFoundException iae) {
          // leave the app id unset
        }
      }
      
      if (googleAppId != null) { // an app id without the analytics class disables the manager
        
        try {
          Class.forName("com.google.firebase.analytics.FirebaseAnalytics", false,
              MeasurementAnalyticsManager.class.getClassLoader());
        } catch (ClassNotFoundException e) {
          disabled = true;
          return;
        }
      }
      
    } catch(IllegalStateException e) {
      // no app id could be resolved; continue without it
    }
    
    // With one thread and a FIFO queue, this task runs before any task submitted later, such as
    // the query tasks.
    execute(new MeasurementTask(this, context, analyticsBundle, (byte) 0));
    final Application application = (Application) context.getApplicationContext();
    
    if (application == null) {
      return;
    }

    application.registerActivityLifecycleCallbacks(new ActivityCallbacks(this, (byte) 1));
  }

  /**
   * The volatile field plus the second null check inside the lock make the constructor run at most
   * once; later calls use their arguments only for the null check.
   */
  public static MeasurementAnalyticsManager getInstance(Context context, Bundle bundle) {
    Preconditions2.checkNotNull(context);

    if (instance == null) {
      synchronized (MeasurementAnalyticsManager.class) {
        if (instance == null) {
          instance = new MeasurementAnalyticsManager(context, bundle);
        }
      }
    }

    return instance;
  }

  /**
   * Returns 25 when extractValue yields no Integer from the bundle returned by
   * awaitBundle(10000L).
   */
  public final int getIntegerValue(String key) {
    BundleResultReceiver bundleResult = new BundleResultReceiver();
    execute(new MeasurementTask(this, key, bundleResult, (byte) 1));
    Bundle intVal = bundleResult.awaitBundle(10000L);
    Integer defaultVal = (Integer) BundleResultReceiver.extractValue(Integer.class, intVal);
    return defaultVal != null ? defaultVal : 25;
  }

  public final List getConditionalUserProperties(String origin, String filter) {
    BundleResultReceiver bundleResult = new BundleResultReceiver();
    execute(new ConditionalPropertiesTask(this, origin, filter, bundleResult, (byte) 0));
    Bundle obj = bundleResult.awaitBundle(5000L);
    List<Bundle> list = (List<Bundle>) BundleResultReceiver.extractValue(List.class, obj);
    return list != null ? list : Collections.emptyList();
  }

  public final Map getUserProperties(String origin, String name, boolean internal) {
    BundleResultReceiver bundleResult = new BundleResultReceiver();
    execute(new UserPropertiesTask(this, origin, name, internal, bundleResult));
    Bundle bundle = (Bundle) bundleResult.awaitBundle(5000L);
    // A missing or empty bundle gives an immutable empty map; otherwise only Double, Long and
    // String values are copied, so {a: 1L, b: true} yields {a: 1L}.
    if (bundle != null && bundle.size() != 0) {
      HashMap propertyMap = new HashMap(bundle.size());
      Iterator itr = bundle.keySet().iterator();
      while (itr.hasNext()) {
        String key = (String) itr.next();
        Object value = bundle.get(key);
        if (!(value instanceof Double) && !(value instanceof Long)) {
          if (!(value instanceof String)) {
            continue;
          }
        }
        propertyMap.put(key, value);
      }
      return (Map) propertyMap;
    } else {
      return Collections.emptyMap();
    }
  }

  public final void handleException(Exception exception, boolean disableFirebaseAnalytics, boolean logException) {
    // disabled is sticky: once any call sets it, it stays true, and a call that disables never
    // queues the ExceptionTask.
    disabled |= disableFirebaseAnalytics;

    if (!disableFirebaseAnalytics && logException) {
      execute(new ExceptionTask(this, exception));
    }
  }

  public final void execute(TimedTask timedTask) {
    executor.execute(timedTask);
  }
}
