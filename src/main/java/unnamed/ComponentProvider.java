/*
 * Builds one kind of product per instance. Each constructor records a type code from 0 to 12 and
 * seven providers, and get switches on that code to resolve the providers and construct a fresh
 * product. All thirteen layouts share the same seven field names, so each branch of get reads a
 * field with the cast that its own constructor's parameter types allow, and the dependency a field
 * carries differs from one type to another. Constructors are told apart only by parameter types,
 * so the overload chosen fixes both the type code and the mapping.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.NetworkCapabilities;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ComponentProvider implements Provider {

    /**
     * Selects the branch of get; it is set once by the constructor and never changed. Type 12 has
     * no case of its own and falls to the default branch.
     */
    public final byte type;
    /**
     * The seven slots are typed as LazyProvider so that every constructor can store its own mix of
     * Supplier2, ValueHolder and other providers; the branches cast them back.
     */
    public final LazyProvider contextProvider;
    public final LazyProvider stateProvider;
    public final LazyProvider settingsProvider;
    public final LazyProvider executorProvider;
    public final LazyProvider sessionProvider;
    public final LazyProvider configProvider;
    public final LazyProvider analyticsProvider;

    /**
     * Type 7, built as a SessionSnapshot: contextProvider supplies the Source, stateProvider the
     * FutureChain, settingsProvider the Cache, executorProvider the MetricsLogger and
     * sessionProvider the Options. analyticsProvider is passed unwrapped rather than resolved, and
     * the Coordinator stored in configProvider is read without a get call.
     */
    public ComponentProvider(Supplier2 contextProvider, Supplier2 stateProvider, Supplier2 settingsProvider,
                             Supplier2 executorProvider, Supplier2 sessionProvider, Supplier2 analyticsProvider, ValueHolder configProvider) {
        this.type = 7;
        this.contextProvider = contextProvider;
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
    }

    /**
     * Type 11, built as a ByteTarget: contextProvider gives the UploadCallback, analyticsProvider
     * the Sink, configProvider the DualStore, stateProvider the Cache, settingsProvider the
     * MetricsLogger, executorProvider the Coordinator and sessionProvider the ExecutorService.
     * Every slot is resolved through get.
     */
    public ComponentProvider(Supplier2 contextProvider, Supplier2 analyticsProvider, Supplier2 configProvider,
                             Supplier2 stateProvider, Supplier2 settingsProvider, ValueHolder executorProvider, ValueHolder sessionProvider) {
        this.type = 11;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Type 1, built as a BannerComponent: contextProvider gives the Context, sessionProvider the
     * session state and configProvider the host, both read from SettingsProvider.
     * analyticsProvider gives the BannerController, stateProvider the logger, settingsProvider the
     * EventNotifier and executorProvider the StateUpdater.
     */
    public ComponentProvider(Supplier2 contextProvider, SettingsProvider sessionProvider, Provider analyticsProvider,
                             SettingsProvider configProvider, Supplier2 stateProvider, Supplier2 settingsProvider, LazyProvider executorProvider) {
        this.type = 1;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Type 4, built as an Orchestrator: settingsProvider holds the Binder, executorProvider yields
     * the repository through getRepo, contextProvider the ProcessorState, sessionProvider the
     * Reporter and analyticsProvider the Tracker. stateProvider is cast to VersionProvider for the
     * version info, and configProvider gives the Context.
     */
    public ComponentProvider(ValueHolder settingsProvider, RepoProvider executorProvider, LazyProvider contextProvider,
                             Supplier2 sessionProvider, Supplier2 analyticsProvider, LazyProvider stateProvider, Supplier2 configProvider) {
        this.type = 4;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.stateProvider = stateProvider;
        this.configProvider = configProvider;
    }

    /**
     * Type 8, built as a Dispatcher: contextProvider gives the ExecutorService, and
     * sessionProvider, stateProvider and analyticsProvider are passed unwrapped. settingsProvider
     * gives the Cache, configProvider is handed over as the ObjectProvider itself, and
     * executorProvider gives the Coordinator.
     */
    public ComponentProvider(ValueHolder contextProvider, Supplier2 sessionProvider, Supplier2 stateProvider,
                             Supplier2 settingsProvider, Supplier2 analyticsProvider, ObjectProvider configProvider, ValueHolder executorProvider) {
        this.type = 8;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Type 12, handled by the default branch of get and built as an Uploader: contextProvider
     * gives the Context and executorProvider is passed unwrapped. sessionProvider gives the
     * ResultSource, stateProvider the MetricsLogger, settingsProvider the ExecutorService,
     * analyticsProvider the FileTaskRecord and configProvider the UploadTask.
     */
    public ComponentProvider(ValueHolder contextProvider, Supplier2 executorProvider, Supplier2 sessionProvider,
                             Supplier2 stateProvider, ValueHolder settingsProvider, Supplier2 analyticsProvider, Supplier2 configProvider) {
        this.type = 12;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.sessionProvider = sessionProvider;
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
    }

    /**
     * Type 6, built as a LoaderComponent: settingsProvider stores the Context and executorProvider
     * the ad size, both read without get. contextProvider gives the Executor, stateProvider the
     * Repository, sessionProvider the Reader, analyticsProvider the Writer and configProvider the
     * VideoMetricsListener.
     */
    public ComponentProvider(ValueHolder settingsProvider, Supplier2 contextProvider, ValueHolder executorProvider,
                             ValueHolder stateProvider, Supplier2 sessionProvider, Supplier2 analyticsProvider, Supplier2 configProvider) {
        this.type = 6;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.stateProvider = stateProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
    }

    /**
     * Type 10, built as a Bridge: the stored values of sessionProvider, analyticsProvider and
     * configProvider give the callback, the Map and the Listener. contextProvider gives the
     * Engine, stateProvider the Context, settingsProvider the Coordinator and executorProvider the
     * MetricsLogger.
     */
    public ComponentProvider(ValueHolder sessionProvider, Supplier2 contextProvider, ValueHolder analyticsProvider,
                             ValueHolder stateProvider, ValueHolder configProvider, ValueHolder settingsProvider, Supplier2 executorProvider) {
        this.type = 10;
        this.sessionProvider = sessionProvider;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.stateProvider = stateProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Type 3, built by createPipeline, whose casts match exactly the parameter types taken here.
     */
    public ComponentProvider(ValueHolder stateProvider, Supplier2 settingsProvider, LazyProvider contextProvider,
                             Supplier2 executorProvider, PolicyProvider configProvider, Supplier2 sessionProvider, Supplier2 analyticsProvider) {
        this.type = 3;
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Type 9, built as an Engine: contextProvider gives the Context, stateProvider the
     * ExecutorService, settingsProvider the WorkerFactory, configProvider the AesDecryptor,
     * executorProvider the File and sessionProvider the MetricsLogger. From the Coordinator in
     * analyticsProvider, only getOptions reaches the Engine.
     */
    public ComponentProvider(ValueHolder contextProvider, ValueHolder stateProvider, Supplier2 settingsProvider,
                             Supplier2 configProvider, Supplier2 executorProvider, Supplier2 sessionProvider, ValueHolder analyticsProvider) {
        this.type = 9;
        this.contextProvider = contextProvider;
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Type 5, built as a Manager: the stored values of executorProvider and sessionProvider give
     * the Context and the String. contextProvider gives the Repository, analyticsProvider the
     * RemoteClient, configProvider the LocalCache, stateProvider the version info and
     * settingsProvider the EventNotifier.
     */
    public ComponentProvider(ValueHolder contextProvider, ValueHolder executorProvider, ValueHolder sessionProvider,
                             Supplier2 analyticsProvider, Supplier2 configProvider, VersionProvider stateProvider, Supplier2 settingsProvider) {
        this.type = 5;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Type 2, built as a SessionComponent: contextProvider gives the Context, stateProvider the
     * RequestFactory and settingsProvider the EventNotifier. analyticsProvider gives the host and
     * configProvider the session state, both through SettingsProvider; executorProvider gives the
     * SignalCollector and sessionProvider the String.
     */
    public ComponentProvider(ContextHolder contextProvider, Supplier2 stateProvider, Supplier2 settingsProvider,
                             SettingsProvider analyticsProvider, SettingsProvider configProvider, Supplier2 executorProvider, LazyProvider sessionProvider) {
        this.type = 2;
        this.contextProvider = contextProvider;
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Type 0, built as an AdStateComponent: contextProvider yields the Context, configProvider the
     * app state, stateProvider the version info, settingsProvider a MetricsLoggerHolder through
     * Factory, executorProvider the Storage, sessionProvider the CuiMonitor and analyticsProvider
     * the FeatureFlags.
     */
    public ComponentProvider(LazyProvider contextProvider, PolicyProvider configProvider, LazyProvider stateProvider,
                             LazyProvider settingsProvider, LazyProvider executorProvider, LazyProvider sessionProvider, LazyProvider analyticsProvider) {
        this.type = 0;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Resolves the seven type-3 dependencies in the order the Pipeline constructor takes them. The
     * value stored in stateProvider is read directly, while the rest are resolved with get. get
     * calls this only for type 3; on an instance of another type these casts are not guaranteed to
     * hold.
     */
    public Pipeline createPipeline() {
        ComponentConfig componentConfig = (ComponentConfig) ((ValueHolder) this.stateProvider).value;
        Context context = (Context) ((Supplier2) this.settingsProvider).get();
        Executor executor = (Executor) this.contextProvider.get();
        Analytics analytics = (Analytics) ((Supplier2) this.executorProvider).get();
        AppStateStore publicSettings = ((PolicyProvider) this.configProvider).get();
        ByteFunction byteFunction = (ByteFunction) ((Supplier2) this.sessionProvider).get();
        Tracker tracker = (Tracker) ((Supplier2) this.analyticsProvider).get();
        Pipeline pipeline = new Pipeline(componentConfig, context, executor, analytics, publicSettings, byteFunction, tracker);
        return pipeline;
    }

    /**
     * Every call resolves the providers again and builds a new product, so nothing is cached here;
     * whether a dependency is shared depends on the providers themselves. A change to a
     * constructor's parameter types must be matched by the casts in its branch, or the cast fails
     * at run time.
     */
    @Override
    public final Object get() {
        switch (this.type) {
            case 0: {
                Context context = ((ContextHolder) this.contextProvider).get();
                AppStateStore appState = ((PolicyProvider) this.configProvider).get();
                VersionInfoParcel versionInfo = ((VersionProvider) this.stateProvider).get();
                MetricsLoggerHolder metricsLoggerHolder = ((Factory) this.settingsProvider).get();
                Storage encryptionStorage = (Storage) this.executorProvider.get();
                CuiMonitor cuiMonitor = (CuiMonitor) this.sessionProvider.get();
                FeatureFlags featureFlags = (FeatureFlags) this.analyticsProvider.get();
                Object obj = new AdStateComponent(context, appState, versionInfo, metricsLoggerHolder, encryptionStorage, cuiMonitor, featureFlags);
                return obj;
            }
            case 1: {
                Context context = (Context) this.contextProvider.get();
                AdSessionState sessionState = ((SettingsProvider) this.sessionProvider).get();
                BannerController bannerController = (BannerController) ((Provider) this.analyticsProvider).get();
                ComponentHost host = ((SettingsProvider) this.configProvider).getHost();
                Logger3 logger = (Logger3) this.stateProvider.get();
                EventNotifier notifier = (EventNotifier) this.settingsProvider.get();
                StateUpdater updater = (StateUpdater) this.executorProvider.get();
                BannerComponent bannerComponent = new BannerComponent(context, sessionState, bannerController, host, logger, notifier, updater);
                return bannerComponent;
            }
            case 2: {
                Context context = ((ContextHolder) this.contextProvider).get();
                RequestFactory requestFactory = (RequestFactory) this.stateProvider.get();
                EventNotifier notifier = (EventNotifier) this.settingsProvider.get();
                ComponentHost host = ((SettingsProvider) this.analyticsProvider).getHost();
                AdSessionState sessionState = ((SettingsProvider) this.configProvider).get();
                SignalCollector signalCollector = (SignalCollector) this.executorProvider.get();
                // This String comes from a get call, whereas type 5 reads its String as a stored
                // value.
                String str = (String) this.sessionProvider.get();
                return new SessionComponent(context, requestFactory, notifier, host, sessionState, signalCollector, str);
            }
            case 3:
                return createPipeline();
            case 4: {
                Binder binder = (Binder) ((ValueHolder) this.settingsProvider).value;
                // The clock is a shared constant that is checked for null on each call, while a
                // new PriceFormatter2 is created for each Orchestrator.
                Executor2 clock = ConfigPolicy.DEFAULT;
                Preconditions.checkNotNull(clock);
                EmojiMetadataRepo emojiMetadataRepo = ((RepoProvider) this.executorProvider).getRepo();
                ProcessorState processorState = (ProcessorState) this.contextProvider.get();
                Reporter reporter = (Reporter) ((Supplier2) this.sessionProvider).get();
                Tracker tracker = (Tracker) ((Supplier2) this.analyticsProvider).get();
                VersionInfoParcel versionInfoParcel = ((VersionProvider) this.stateProvider).get();
                Context context = (Context) ((Supplier2) this.configProvider).get();
                PriceFormatter2 priceFormatter2 = new PriceFormatter2((byte) 29);
                return new Orchestrator(binder, clock, emojiMetadataRepo, processorState, reporter, tracker, versionInfoParcel, context, priceFormatter2);
            }
            case 5: {
                Repository mediaRepo = (Repository) this.contextProvider.get();
                Context context = (Context) ((ValueHolder) this.executorProvider).value;
                String str = (String) ((ValueHolder) this.sessionProvider).value;
                RemoteClient remoteClient = (RemoteClient) ((Supplier2) this.analyticsProvider).get();
                LocalCache subscriptionCache = (LocalCache) ((Supplier2) this.configProvider).get();
                VersionInfoParcel versionInfoParcel = ((VersionProvider) this.stateProvider).get();
                EventNotifier notifier = (EventNotifier) this.settingsProvider.get();
                Manager manager = new Manager(mediaRepo, context, str, remoteClient, subscriptionCache, versionInfoParcel, notifier);
                return manager;
            }
            case 6: {
                Context context = (Context) ((ValueHolder) this.settingsProvider).value;
                Executor executor = (Executor) this.contextProvider.get();
                zzr adSize = (zzr) ((ValueHolder) this.executorProvider).value;
                Repository mediaRepo = (Repository) this.stateProvider.get();
                Reader reader = (Reader) ((Supplier2) this.sessionProvider).get();
                Writer writer = (Writer) ((Supplier2) this.analyticsProvider).get();
                // Each LoaderComponent gets its own new Buffer rather than one from a provider.
                Buffer buffer = new Buffer();
                VideoMetricsListener videoMetricsListener = (VideoMetricsListener) ((Supplier2) this.configProvider).get();
                LoaderComponent loaderComponent = new LoaderComponent(context, executor, adSize, mediaRepo, reader, writer, buffer, videoMetricsListener);
                return loaderComponent;
            }
            case 7: {
                Source source = (Source) ((Supplier2) this.contextProvider).get();
                FutureChain futureChain = (FutureChain) ((Supplier2) this.stateProvider).get();
                Cache cache = (Cache) ((Supplier2) this.settingsProvider).get();
                MetricsLogger metricsLogger = (MetricsLogger) ((Supplier2) this.executorProvider).get();
                Options options = (Options) ((Supplier2) this.sessionProvider).get();
                // Supplier2.unwrap passes on a LazyService instead of a value obtained through
                // get.
                LazyService io = Supplier2.unwrap((Supplier2) this.analyticsProvider);
                Coordinator coordinator = (Coordinator) ((ValueHolder) this.configProvider).value;
                SessionSnapshot snapshot = new SessionSnapshot(source, futureChain, cache, metricsLogger, options, io, coordinator);
                return snapshot;
            }
            case 8: {
                Dispatcher hlsDispatcher = new Dispatcher((ExecutorService) this.contextProvider.get(), Supplier2.unwrap((Supplier2) this.sessionProvider), Supplier2.unwrap(this.stateProvider), (Cache) this.settingsProvider.get(), Supplier2.unwrap((Supplier2) this.analyticsProvider), (ObjectProvider) this.configProvider, (Coordinator) this.executorProvider.get());
                return hlsDispatcher;
            }
            case 9: {
                Context context = (Context) this.contextProvider.get();
                ExecutorService service = (ExecutorService) this.stateProvider.get();
                WorkerFactory workerFactory = (WorkerFactory) this.settingsProvider.get();
                AesDecryptor decryptor = (AesDecryptor) ((Supplier2) this.configProvider).get();
                File file = (File) this.executorProvider.get();
                MetricsLogger metricsLogger = (MetricsLogger) this.sessionProvider.get();
                Coordinator coordinator = (Coordinator) this.analyticsProvider.get();
                // The signature set is rebuilt on every call. It lists fourteen method shapes by
                // their parameter types, with repeated entries passed as written. The Engine
                // receives only the Coordinator's options, not the Coordinator itself.
                OptionSets signatures = OptionSets.of(new MethodSignature("", "", Context.class), new MethodSignature("", ""), new MethodSignature("", "", NetworkCapabilities.class, Long.class, Long.class), new MethodSignature("", "", String.class), new MethodSignature("", "", View.class, Activity.class), new MethodSignature("", "", DisplayMetrics.class, View.class), new MethodSignature("", "", Long[].class, Integer.class), new MethodSignature("", ""), new MethodSignature("", "", Context.class, Integer.class), new MethodSignature("", "", Integer.class, Context.class, Boolean.class), new MethodSignature("", "", Context.class), new MethodSignature("", "", Context.class), new MethodSignature("", "", MotionEvent.class, DisplayMetrics.class), new MethodSignature("", "", MotionEvent.class, DisplayMetrics.class));
                Preconditions.checkNotNull(signatures);
                Engine dashEngine = new Engine(context, service, workerFactory, decryptor, file, metricsLogger, coordinator.getOptions(), signatures);
                return dashEngine;
            }
            case 10: {
                Bridge callbackHandler = new Bridge((ResultCallback2) ((ValueHolder) this.sessionProvider).value, (Engine) this.contextProvider.get(), (Map) ((ValueHolder) this.analyticsProvider).value, (Context) this.stateProvider.get(), (Listener) ((ValueHolder) this.configProvider).value, (Coordinator) this.settingsProvider.get(), (MetricsLogger) this.executorProvider.get());
                return callbackHandler;
            }
            case 11: {
                ByteTarget byteTarget = new ByteTarget((UploadCallback) this.contextProvider.get(), (Sink) ((Supplier2) this.analyticsProvider).get(), (DualStore) ((Supplier2) this.configProvider).get(), (Cache) this.stateProvider.get(), (MetricsLogger) this.settingsProvider.get(), (Coordinator) this.executorProvider.get(), (ExecutorService) this.sessionProvider.get());
                return byteTarget;
            }
            default: {
                // Among the codes the constructors set, only 12 reaches this branch.
                Uploader uploader = new Uploader((Context) this.contextProvider.get(), Supplier2.unwrap((Supplier2) this.executorProvider), (ResultSource) ((Supplier2) this.sessionProvider).get(), (MetricsLogger) this.stateProvider.get(), (ExecutorService) this.settingsProvider.get(), (FileTaskRecord) ((Supplier2) this.analyticsProvider).get(), (UploadTask) ((Supplier2) this.configProvider).get());
                return uploader;
            }
        }
    }
}
