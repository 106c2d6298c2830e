/*
 * Builds one of seven service objects. The constructor that is used fixes kind and stores eight
 * dependencies, and get() switches on kind to build the matching object. Each branch casts the
 * fields back to the types that constructor took, so fields and kind must come from the same
 * constructor, or get() throws ClassCastException. Fields are filled by name, not by parameter
 * position, and each branch reads them in its own order. All eight dependencies are fetched again
 * on every get() call, so this class keeps no cache.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceProvider implements Provider2 {
   // Selects which component get() builds; set by the constructor that was used.
   public final byte kind;
   /**
    * In every branch, first is read through get().
    */
   public final ContextProvider first;
   public final Supplier2 second;
   public final Supplier2 third;
   public final Supplier2 fourth;
   public final Supplier2 fifth;
   public final Supplier2 sixth;
   public final Supplier2 seventh;
   public final Supplier2 eighth;


   /**
    * Kind 1 builds a SignalCollectorGroup. sixth gives its settings through getSettings, while
    * seventh gives its frame info through its component.
    */
   public ServiceProvider(ContextProvider first, ContextProvider second, ContextProvider third, ContextProvider fourth, ContextProvider fifth, SettingsProvider sixth, SettingsProvider seventh, ContextProvider eighth) {
      this.kind = 1;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
   }

   /**
    * Kind 3 builds an AdLoaderService; second is a ContextModule and fourth is a VersionProvider.
    */
   public ServiceProvider(ContextProvider first, ContextProvider third, ContextProvider fifth, ContextModule second, VersionProvider fourth, ContextProvider sixth, ContextProvider seventh, StringModule eighth) {
      this.kind = 3;
      this.third = third;
      this.fifth = fifth;
      this.second = second;
      this.fourth = fourth;
      this.first = first;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
   }

   /**
    * Kind 5 builds an EventService; fourth and sixth are InstanceProviders whose held instances
    * are used directly as a String and a Context.
    */
   public ServiceProvider(InstanceProvider fourth, ContextProvider first, InstanceProvider sixth, ContextProvider seventh, ContextProvider eighth, VersionProvider third, ContextProvider fifth, ContextProvider second) {
      this.kind = 5;
      this.fourth = fourth;
      this.first = first;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.third = third;
      this.fifth = fifth;
      this.second = second;
   }

   /**
    * Kind 0 builds an AdOverlayAttacher through createService.
    */
   public ServiceProvider(AttacherStateModule third, PolicyProvider fourth, Supplier2 fifth, ComponentProvider2 sixth, Provider2 seventh, Provider2 eighth, ContextProvider second, ContextProvider first) {
      this.kind = 0;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.second = second;
      this.first = first;
   }

   /**
    * Kind 2 builds an AdRequestBuilder; third supplies the Context and second the signal source.
    */
   public ServiceProvider(ContextModule third, ContextProvider fifth, SignalModule second, PolicyProvider fourth, ContextProvider first, Supplier2 sixth, ContextProvider seventh, ContextProvider eighth) {
      this.kind = 2;
      this.third = third;
      this.fifth = fifth;
      this.second = second;
      this.fourth = fourth;
      this.first = first;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
   }

   /**
    * Kind 6 builds a TaskQueueManager in the default branch of get().
    */
   public ServiceProvider(ContextModule third, VersionProvider fifth, ContextProvider first, ContextProvider second, QueueStateModule fourth, ContextProvider sixth, ContextProvider seventh, FeatureFlagsModule eighth) {
      this.kind = 6;
      this.third = third;
      this.fifth = fifth;
      this.first = first;
      this.second = second;
      this.fourth = fourth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
   }

   /**
    * Kind 4 builds an AdPreloader; first has to supply a Context.
    */
   public ServiceProvider(Supplier2 third, Supplier2 fifth, Supplier2 second, ContextProvider first, PolicyProvider fourth, ContextProvider sixth, Supplier2 seventh, Supplier2 eighth) {
      this.kind = 4;
      this.third = third;
      this.fifth = fifth;
      this.second = second;
      this.first = first;
      this.fourth = fourth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
   }

   /**
    * Only fits kind 0, whose constructor stores these module types. The argument order differs
    * from the field order: the executor comes from second and the listener from first.
    */
   public AdOverlayAttacher createService() {
      AttacherState state = ((AttacherStateModule)this.third).get();
      AdPolicy policy = ((PolicyProvider)this.fourth).getPolicy();
      OverlayRegistry registry = (OverlayRegistry)this.fifth.get();
      OverlayComponent component = ((ComponentProvider2)this.sixth).getComponent();
      OverlayLoader loader = (OverlayLoader)((Provider2)this.seventh).get();
      OverlayLayout layout = (OverlayLayout)((Provider2)this.eighth).get();
      Executor executor = (Executor)this.second.get();
      TaskExecutor taskExecutor = TaskExecutors.DEFAULT;
      // The shared default TaskExecutor is checked for null before it is handed on.
      Supplier.checkNotNull(taskExecutor);
      OverlayListener listener = (OverlayListener)this.first.get();
      return new AdOverlayAttacher(state, policy, registry, component, loader, layout, executor, taskExecutor, listener);
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0:
         return this.createService();
      case 1: {
         ComponentA componentA = (ComponentA)this.first.get();
         ComponentB componentB = (ComponentB)((ContextProvider)this.second).get();
         BundleSignalCollector collector = (BundleSignalCollector)this.third.get();
         ComponentD componentD = (ComponentD)((ContextProvider)this.fourth).get();
         ComponentE componentE = (ComponentE)this.fifth.get();
         SignalSettings settings = ((SettingsProvider)this.sixth).getSettings();
         VideoFrameInfo frameInfo = ((SettingsProvider)this.seventh).component.getFrameInfo();
         MeasurementUrlAppender urlAppender = (MeasurementUrlAppender)((ContextProvider)this.eighth).get();
         return new SignalCollectorGroup(componentA, componentB, collector, componentD, componentE, settings, frameInfo, urlAppender);
      }
      case 2: {
         Context context = ((ContextModule)this.third).getContext();
         RequestComposer composer = (RequestComposer)this.fifth.get();
         SignalSource signalSource = ((SignalModule)this.second).get();
         AdPolicy policy = ((PolicyProvider)this.fourth).getPolicy();
         String firstValue = (String)this.first.get();
         String secondValue = (String)this.sixth.get();
         ComponentJ componentJ = (ComponentJ)this.seventh.get();
         RequestQueue requestQueue = (RequestQueue)this.eighth.get();
         return new AdRequestBuilder(context, composer, signalSource, policy, firstValue, secondValue, componentJ, requestQueue);
      }
      case 3: {
         LoaderConfig config = (LoaderConfig)this.first.get();
         LoaderCache cache = (LoaderCache)((ContextProvider)this.third).get();
         LoaderStore store = (LoaderStore)((ContextProvider)this.fifth).get();
         Context context = ((ContextModule)this.second).getContext();
         VersionInfoParcel versionInfo = ((VersionProvider)this.fourth).getVersionInfo();
         LoaderScheduler scheduler = (LoaderScheduler)((ContextProvider)this.sixth).get();
         LoaderState state = (LoaderState)((ContextProvider)this.seventh).get();
         // Two new ResultHolders are made on each call instead of coming from suppliers.
         ResultHolder firstHolder = new ResultHolder();
         ResultHolder secondHolder = new ResultHolder();
         String value = ((StringModule)this.eighth).get();
         return new AdLoaderService(config, cache, store, context, versionInfo, scheduler, state, firstHolder, secondHolder, value);
      }
      case 4: {
         TaskExecutor taskExecutor = TaskExecutors.DEFAULT;
         Supplier.checkNotNull(taskExecutor);
         ScheduledExecutorService service = (ScheduledExecutorService)this.third.get();
         String value = (String)this.fifth.get();
         PreloadRegistry registry = (PreloadRegistry)this.second.get();
         Context context = (Context)this.first.get();
         AdPolicy policy = ((PolicyProvider)this.fourth).getPolicy();
         PreloadConfig config = (PreloadConfig)((ContextProvider)this.sixth).get();
         PreloadTracker tracker = (PreloadTracker)this.seventh.get();
         PreloadStore store = (PreloadStore)this.eighth.get();
         return new AdPreloader(taskExecutor, service, value, registry, context, policy, config, tracker, store);
      }
      case 5: {
         // These values come from the providers' instance fields without any get() call.
         String value = (String)((InstanceProvider)this.fourth).instance;
         EventConfig config = (EventConfig)this.first.get();
         Context context = (Context)((InstanceProvider)this.sixth).instance;
         AdEventForwarder forwarder = (AdEventForwarder)((ContextProvider)this.seventh).get();
         EventReporter reporter = (EventReporter)((ContextProvider)this.eighth).get();
         VersionInfoParcel versionInfo = ((VersionProvider)this.third).getVersionInfo();
         ComponentJ componentJ = (ComponentJ)this.fifth.get();
         ComponentN componentN = (ComponentN)this.second.get();
         return new EventService(value, config, context, forwarder, reporter, versionInfo, componentJ, componentN);
      }
      // Constructors only set kinds 0 to 6, so only kind 6 reaches this branch.
      default: {
         Context context = ((ContextModule)this.third).getContext();
         VersionInfoParcel versionInfo = ((VersionProvider)this.fifth).getVersionInfo();
         ScheduledExecutorService service = (ScheduledExecutorService)this.first.get();
         QueueStore store = (QueueStore)((ContextProvider)this.second).get();
         // The queue state is converted through TaskQueueState.from from whatever the module's
         // delegate provides.
         TaskQueueState state = TaskQueueState.from(((QueueStateModule)this.fourth).delegate.provide());
         Logger3 logger = (Logger3)((ContextProvider)this.sixth).get();
         QueueMonitor monitor = (QueueMonitor)((ContextProvider)this.seventh).get();
         FeatureFlags flags = ((FeatureFlagsModule)this.eighth).getFlags();
         return new TaskQueueManager(context, versionInfo, service, store, state, logger, monitor, flags);
      }
      }
   }
}
