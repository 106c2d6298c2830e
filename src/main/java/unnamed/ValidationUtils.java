/*
 * Static helpers for argument checks and for attaching observers to futures when a feature flag is
 * on. Both subscribe methods do nothing while FeatureFlags.enabled is false. Otherwise they wrap
 * the future and add a SubscribedFuture listener, run on the default executor, that forwards to
 * the observer.
 */
package unnamed;

public abstract class ValidationUtils {
   public static final AdConfig emptyMarker = new AdConfig((byte)14);

   public static void checkNotNull(Object value, String name) {
      if (value == null) {
         DispatchHelper.throwNullPointer(name);
      }

   }

   public static void checkPositive(int value, String name) {
      // Zero counts as invalid; for example, value 0 with name "count" throws "count > 0 required
      // but it was 0".
      if (value <= 0) {
         StringBuilder message = new StringBuilder();
         throw new IllegalArgumentException(message.append(name).append(" > 0 required but it was ").append(value).toString());
      }
   }

   public static void subscribeIfEnabled(FutureResult future, Observer observer) {
      if ((Boolean)FeatureFlags.enabled.get()) {
         future = FutureUtils.from(future);
         ResultObserver resultObserver = new ResultObserver(observer, (byte)11);
         Executor2 executor = ExecutorHolder.defaultExecutor;
         future.addListener(new SubscribedFuture(future, resultObserver, (byte)0), executor);
      }

   }

   public static void subscribeWithFlagIfEnabled(FutureResult future, Filter filter, Observer observer, boolean flag) {
      if ((Boolean)FeatureFlags.enabled.get()) {
         future = FutureUtils.from(future);
         // The filter and flag pass through to FilteredObserver; the listener wiring is the same
         // as in subscribeIfEnabled.
         FilteredObserver filteredObserver = new FilteredObserver(filter, observer, flag);
         Executor2 executor = ExecutorHolder.defaultExecutor;
         future.addListener(new SubscribedFuture(future, filteredObserver, (byte)0), executor);
      }

   }

   public static int mapStatusToCode(AppStateStore store) {
      // stateIndex is shifted down by one, so state indexes 1 and 2 map to code 7 and every other
      // index maps to 23.
      switch (AppStateMapper.stateIndex(store) - 1) {
         case 0:
         case 1:
            return 7;
         default:
            return 23;
      }
   }
}
