/*
 * Provider that builds one of two objects from a set of injected providers, chosen by variant. The
 * constructor whose first parameter is a ContextProvider sets variant 1, so get builds a
 * ResponseProcessor through buildProcessor. The constructor whose first parameter is a
 * TrackerModule sets variant 0, so get builds a RequestPipeline. Both variants share the same
 * nineteen provider fields but store different kinds of provider in them, and get casts each field
 * to what its variant's constructor put there. Each call calls the providers again and returns a
 * new object.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SessionFactory implements Provider2 {
    /**
     * 1 selects buildProcessor and 0 selects the RequestPipeline branch of get.
     */
    public final byte variant;
    public final ContextProvider contextProvider;
    public final Supplier2 parserProvider;
    public final Supplier2 settingsProvider;
    public final Supplier2 versionModule;
    public final Supplier2 platformModule;
    public final ContextProvider cacheProvider;
    public final Provider2 policyModule;
    public final ContextProvider validatorProvider;
    public final ContextProvider errorReporterProvider;
    public final Supplier2 schedulerProvider;
    public final Supplier2 collectorProvider;
    public final Supplier2 transportProvider;
    public final Supplier2 decoderProvider;
    public final ContextProvider parameterStoreProvider;
    public final Supplier2 identityProvider;
    public final Supplier2 viewOptionsProvider;
    public final ContextProvider queueProvider;
    public final Supplier2 visibilityProvider;
    public final Supplier2 watcherProvider;

    /**
     * Variant 1: most fields are used through get(), but buildProcessor casts versionModule,
     * platformModule and policyModule to VersionProvider, PlatformModule and PolicyProvider, so
     * callers must pass those concrete types.
     */
    public SessionFactory(ContextProvider contextProvider, Supplier2 parserProvider, Supplier2 settingsProvider, Supplier2 versionModule, Supplier2 platformModule, ContextProvider cacheProvider, PolicyProvider policyModule, ContextProvider validatorProvider, ContextProvider errorReporterProvider, Supplier2 schedulerProvider, Supplier2 collectorProvider, Supplier2 transportProvider, Supplier2 decoderProvider, ContextProvider parameterStoreProvider, Supplier2 identityProvider, Supplier2 viewOptionsProvider, ContextProvider queueProvider, Supplier2 visibilityProvider, Supplier2 watcherProvider) {
        this.variant = (byte) 1;
        this.contextProvider = contextProvider;
        this.parserProvider = parserProvider;
        this.settingsProvider = settingsProvider;
        this.versionModule = versionModule;
        this.platformModule = platformModule;
        this.cacheProvider = cacheProvider;
        this.policyModule = policyModule;
        this.validatorProvider = validatorProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.schedulerProvider = schedulerProvider;
        this.collectorProvider = collectorProvider;
        this.transportProvider = transportProvider;
        this.decoderProvider = decoderProvider;
        this.parameterStoreProvider = parameterStoreProvider;
        this.identityProvider = identityProvider;
        this.viewOptionsProvider = viewOptionsProvider;
        this.queueProvider = queueProvider;
        this.visibilityProvider = visibilityProvider;
        this.watcherProvider = watcherProvider;
    }

    /**
     * Variant 0: fields are reused under names that do not match their role. For example,
     * policyModule holds the TrackerModule, parserProvider the executor source, versionModule the
     * ModuleHolder of the listener and watcherProvider the ServiceProvider2 used for context info.
     * The variant 0 branch of get depends on exactly this mapping.
     */
    public SessionFactory(TrackerModule policyModule, ContextProvider parserProvider, ComponentProvider2 decoderProvider, Provider2 identityProvider, ServiceProvider viewOptionsProvider, Supplier2 settingsProvider, ModuleHolder versionModule, ContextProvider contextProvider, ContextProvider cacheProvider, ContextProvider validatorProvider, ContextProvider errorReporterProvider, ContextProvider parameterStoreProvider, ServiceProvider2 watcherProvider, ContextProvider platformModule, VersionProvider schedulerProvider, ContextModule collectorProvider, ContextProvider queueProvider, ContextProvider visibilityProvider, ContextProvider transportProvider) {
        this.variant = (byte) 0;
        this.policyModule = policyModule;
        this.parserProvider = parserProvider;
        this.decoderProvider = decoderProvider;
        this.identityProvider = identityProvider;
        this.viewOptionsProvider = viewOptionsProvider;
        this.settingsProvider = settingsProvider;
        this.versionModule = versionModule;
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.validatorProvider = validatorProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.parameterStoreProvider = parameterStoreProvider;
        this.watcherProvider = watcherProvider;
        this.platformModule = platformModule;
        this.schedulerProvider = schedulerProvider;
        this.collectorProvider = collectorProvider;
        this.queueProvider = queueProvider;
        this.visibilityProvider = visibilityProvider;
        this.transportProvider = transportProvider;
    }

    public ResponseProcessor buildProcessor() {
        Context context = (Context) this.contextProvider.get();
        ResponseParser parser = (ResponseParser) this.parserProvider.get();
        AdSettings settings = (AdSettings) this.settingsProvider.get();
        VersionInfoParcel parcel = ((VersionProvider) this.versionModule).provideVersion();
        BaseModule base = ((PlatformModule) this.platformModule).base;
        // Defaults come from the static PlatformModule.provideDefaults, not from the
        // platformModule instance.
        DefaultSettings defaults = PlatformModule.provideDefaults();
        AdCache cache = (AdCache) this.cacheProvider.get();
        // The shared config is a static default, checked for null, instead of a value fetched from
        // a provider.
        SharedConfig sharedConfig = SharedConfigs.DEFAULT;
        NullChecks.checkNotNull(sharedConfig);
        PolicyState policyState = ((PolicyProvider) this.policyModule).provide();
        ResponseValidator validator = (ResponseValidator) this.validatorProvider.get();
        ErrorReporter errorReporter = (ErrorReporter) this.errorReporterProvider.get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.schedulerProvider.get();
        SignalCollector collector = (SignalCollector) this.collectorProvider.get();
        Transport transport = (Transport) this.transportProvider.get();
        DataDecoder decoder = (DataDecoder) this.decoderProvider.get();
        ParameterStore parameterStore = (ParameterStore) this.parameterStoreProvider.get();
        IdentityStore identityStore = (IdentityStore) this.identityProvider.get();
        ViewOptions viewOptions = (ViewOptions) this.viewOptionsProvider.get();
        DeliveryQueue deliveryQueue = (DeliveryQueue) this.queueProvider.get();
        VisibilityTracker visibilityTracker = (VisibilityTracker) this.visibilityProvider.get();
        LifecycleWatcher lifecycleWatcher = (LifecycleWatcher) this.watcherProvider.get();
        // Arguments follow the order the dependencies were fetched in, which is the order
        // ResponseProcessor's constructor expects.
        return new ResponseProcessor(context, parser, settings, parcel, defaults, cache, sharedConfig, policyState, validator, errorReporter, scheduledExecutorService, collector, transport, decoder, parameterStore, identityStore, viewOptions, deliveryQueue, visibilityTracker, lifecycleWatcher);
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // The tracker, the request component and the service component come from provide()
                // calls on concrete modules, not from get().
                Tracker tracker = ((TrackerModule) this.policyModule).provideTracker();
                Executor executor = (Executor) this.parserProvider.get();
                RequestComponent requestComponent = ((ComponentProvider2) this.decoderProvider).provide();
                // identityProvider is cast back to Provider2 because variant 0 stores a plain
                // Provider2 in it.
                RequestConfig requestConfig = (RequestConfig) ((Provider2) this.identityProvider).get();
                ServiceComponent serviceComponent = ((ServiceProvider) this.viewOptionsProvider).provide();
                RequestState requestState = (RequestState) this.settingsProvider.get();
                // The listener is read straight from the holder's module value and must not be
                // null.
                RequestListener listener = (RequestListener) ((ModuleHolder) this.versionModule).module.value;
                NullChecks.checkNotNull(listener);
                // These five dependencies are handed over as LazyService wrappers from
                // ContextProvider.lazy instead of being fetched with get() now.
                LazyService lazyContext = ContextProvider.lazy(this.contextProvider);
                LazyService lazyCache = ContextProvider.lazy(this.cacheProvider);
                LazyService lazyValidator = ContextProvider.lazy(this.validatorProvider);
                LazyService lazyErrorReporter = ContextProvider.lazy(this.errorReporterProvider);
                LazyService lazyParameterStore = ContextProvider.lazy(this.parameterStoreProvider);
                ServiceProvider2 serviceProvider2 = (ServiceProvider2) this.watcherProvider;
                // The context info pairs a context from the watcher field's context module with
                // the identifier from its info module.
                Context context = ((ContextModule) serviceProvider2.contextModule).provideContext();
                String identifier = serviceProvider2.infoModule.provide().identifier;
                ContextInfo contextInfo = new ContextInfo(context, identifier);
                AdSettings settings = (AdSettings) this.platformModule.get();
                // In this variant schedulerProvider supplies the version parcel and
                // collectorProvider a second Context, passed apart from the one inside
                // ContextInfo.
                VersionInfoParcel parcel = ((VersionProvider) this.schedulerProvider).provideVersion();
                Context context1 = ((ContextModule) this.collectorProvider).provideContext();
                // queueProvider and visibilityProvider supply the request tracker and the event
                // logger in this variant.
                RequestTracker requestTracker = (RequestTracker) this.queueProvider.get();
                EventLogger eventLogger = (EventLogger) ((ContextProvider) this.visibilityProvider).get();
                ExperimentFlags experimentFlags = (ExperimentFlags) this.transportProvider.get();
                return new RequestPipeline(tracker, executor, requestComponent, requestConfig, serviceComponent, requestState, listener, lazyContext, lazyCache, lazyValidator, lazyErrorReporter, lazyParameterStore, contextInfo, settings, parcel, context1, requestTracker, eventLogger);
            default:
                // Variant 1, and any other byte, builds a ResponseProcessor.
                return buildProcessor();
        }
    }
}
