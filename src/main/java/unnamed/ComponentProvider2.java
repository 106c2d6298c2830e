/*
 * Builds one of many objects in get(), chosen by the variant byte fixed at construction, reading
 * every input from the single dependency object cast to the type that branch expects. Most
 * branches pull values from nested factories or providers, pair the result with one of the static
 * executors in ConfigPolicy, and reject null values with Checks.notNull. Several branches consult
 * flags in AppRepositories to choose between a one-element collection and an empty one. The last
 * two branches wire a graph of memoized providers from an AdGraph and then ask its final provider
 * for an AdSignalProvider.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.zzcbv;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

/* Provides one of several bindings, selected by the variant passed to the constructor. */
public final class ComponentProvider2 implements Provider2 {
    /**
     * Selects the branch of get(): values 0 to 25 have their own case, and every other byte,
     * including negative ones, falls to the default branch.
     */
    public final byte variant;
    /**
     * Single input for every branch; its runtime type must match what the selected branch casts it
     * to, otherwise get() fails with a ClassCastException.
     */
    public final Object dependency;

    public ComponentProvider2(Object dependency, byte variant) {
        this.variant = variant;
        this.dependency = dependency;
    }

    /**
     * Returns the NativeAdState held in the dependency exactly as variant 14 does, so it works
     * only when the dependency is a ValueHolder; a null value is rejected by Checks.notNull.
     */
    public NativeAdState nativeAdState() {
        NativeAdState state = (NativeAdState) ((ValueHolder) dependency).value;
        Checks.notNull(state);
        return state;
    }

    @Override
    public final Object get() {
        byte variant = this.variant;
        Object obj = this.dependency;
        switch (variant) {
            case 0: {
                // Case 0 needs ConfigPolicy.primaryExecutor to be set before get() runs; the error
                // context comes from a new create() call on the TripleFactory.
                Executor2 executor = ConfigPolicy.primaryExecutor;
                Checks.notNull(executor);
                ErrorContext errorContext = ((TripleFactory) obj).create();
                return new ExecutorBinding(executor, errorContext, (byte) 0);
            }
            case 1: {
                Context context = ((ContextModule) ((ContextBinding) obj).module).context();
                // A new holder and binding are built on every call, so a caller that needs one
                // shared instance has to keep it itself.
                ContextHolder contextHolder = new ContextHolder(context);
                return new HolderBinding(contextHolder, (byte) 0);
            }
            case 2:
                // Hands back the callback's existing view rather than building anything.
                return (ViewGroup) ((SystemUiCallback) obj).view;
            case 3:
                return ((LazyBinding) obj).create();
            case 4: {
                TripleFactory factory = (TripleFactory) obj;
                // Joins the activity's host, the component from the second provider and the
                // current session state into one task, paired with the primary executor.
                AdHost host = (AdHost) ((ActivityBinding) factory.first).component.host;
                ComponentN componentN = (ComponentN) factory.second.get();
                AdSessionState sessionState = ((SettingsProvider) factory.third).state();
                AdHostTask task = new AdHostTask(host, componentN, sessionState);
                return new ServiceWrapper(task, ConfigPolicy.primaryExecutor);
            }
            case 5: {
                PairFactory factory = (PairFactory) obj;
                AdHost host = (AdHost) ((ActivityBinding) factory.first).component.host;
                Executor executor = (Executor) factory.second.get();
                // The listener is built whether or not the flag is on; the flag only decides
                // whether it is exposed. With the flag on, the result is a one-element option set
                // holding the listener paired with the primary executor; with it off, the result
                // is ArrayOptionSet.EMPTY.
                ThrottledSignalListener throttledSignalListener = new ThrottledSignalListener(host, executor);
                FlagKey flagKey = AdConstants.signalListenerFlag;
                OptionSets options;
                if ((Boolean) AppRepositories.INSTANCE.flags.getValue(flagKey)) {
                    ServiceWrapper wrapper = new ServiceWrapper(throttledSignalListener, ConfigPolicy.primaryExecutor);
                    int marker = OptionSets.MARKER;
                    options = new SingleOptionSet(wrapper);
                } else {
                    int marker = OptionSets.MARKER;
                    options = ArrayOptionSet.EMPTY;
                }
                Checks.notNull(options);
                return options;
            }
            case 6:
                return ((ComponentProvider) obj).createPipeline();
            case 7: {
                ContextPairFactory factory = (ContextPairFactory) obj;
                Context context = ((ContextModule) factory.first).context();
                // Pairs the application context with the identifier of the current policy.
                String identifier = ((PolicyProvider) factory.second).policy().identifier;
                PolicyContext policyContext = new PolicyContext(context, identifier);
                return new PolicyBinding(policyContext);
            }
            case 8: {
                Map map = (Map) ((MapFactory) obj).get();
                return new MapProvider(map);
            }
            case 9: {
                // The counter is seeded from a settings snapshot taken at the moment of the call.
                SettingsSnapshot snapshot = ((SettingsProvider) obj).snapshot();
                return new SequenceCounter(snapshot);
            }
            case 10:
                // Returns the dependency itself, only cast to TypedHolder.
                return (TypedHolder) obj;
            case 11: {
                NativeAdRegistry registry = (NativeAdRegistry) ((RegistryBinding) obj).holder.registry;
                Checks.notNull(registry);
                Set set;
                // Yields the one-element set {"banner"} only when the registry has a banner
                // configuration; otherwise it yields the immutable empty set.
                if (registry.bannerConfig != null) {
                    set = Collections.singleton("banner");
                } else {
                    set = Collections.EMPTY_SET;
                }
                Checks.notNull(set);
                return set;
            }
            case 12: {
                AdResponse response = (AdResponse) ((JsonBinding) obj).provider.get();
                Checks.notNull(response);
                // An already parsed JSON object is returned as is; the raw JSON text is parsed
                // only when that object is absent.
                JSONObject jSONObject = response.json;
                if (jSONObject != null) {
                    return jSONObject;
                }
                try {
                    return new JSONObject(response.source.rawJson);
                } catch (JSONException e) {
                    // Raw text that fails to parse gives null instead of an exception, so users of
                    // this binding must accept a null JSONObject; for example, raw text "{" ends
                    // here.
                    return null;
                }
            }
            case 13: {
                // Fetches the state through the supplier's state provider and stores a media stub
                // built on it in a new holder's content field.
                NativeAdState state = ((ComponentSupplier) obj).stateProvider.nativeAdState();
                MediaContentStub mediaContentStub = new MediaContentStub(state);
                MediaContentHolder contentHolder = new MediaContentHolder();
                contentHolder.content = mediaContentStub;
                return contentHolder;
            }
            case 14: {
                NativeAdState state = (NativeAdState) ((ValueHolder) obj).value;
                Checks.notNull(state);
                return state;
            }
            case 15: {
                AdHost host = (AdHost) ((Provider2) obj).get();
                return new HostBinding(host, (byte) 1);
            }
            case 16: {
                // Unlike case 15, this reads the dependency field of another ComponentProvider2
                // directly instead of calling its get(), so that instance's dependency must be a
                // Provider2 that yields an AdHost; the binding is paired with the secondary
                // executor rather than the primary one.
                AdHost host = (AdHost) ((Provider2) ((ComponentProvider2) obj).dependency).get();
                HostBinding hostBinding = new HostBinding(host, (byte) 1);
                return new ServiceWrapper(hostBinding, ConfigPolicy.secondaryExecutor);
            }
            case 17: {
                SerializerBinding binding = (SerializerBinding) obj;
                SerializerSource source = (SerializerSource) binding.first.get();
                // The store's task wrapper runs on ConfigPolicy.executorService, which must
                // already be set.
                ExecutorService executorService = ConfigPolicy.executorService;
                Checks.notNull(executorService);
                ExecutorTaskWrapper taskWrapper = new ExecutorTaskWrapper(executorService, (byte) 12);
                StoreConfig storeConfig = (StoreConfig) binding.second.get();
                DefaultCallback callback = new DefaultCallback((byte) 13);
                SerializedStore store = new SerializedStore(source, taskWrapper, storeConfig, callback);
                return new StoreBinding(store);
            }
            case 18: {
                Executor2 executor = ConfigPolicy.primaryExecutor;
                Checks.notNull(executor);
                PairFactory factory = (PairFactory) obj;
                // Mirrors case 5: the adapter is built on every call, and listenerSetFlag decides
                // between a singleton set holding it paired with the primary executor and an empty
                // set.
                ListenerSource listenerSource = (ListenerSource) ((ContextProvider) factory.first).get();
                Map map = (Map) ((MapFactory) factory.second).get();
                ListenerAdapter listenerAdapter = new ListenerAdapter(listenerSource, map);
                FlagKey flagKey = AdConstants.listenerSetFlag;
                Set set;
                if ((Boolean) AppRepositories.INSTANCE.flags.getValue(flagKey)) {
                    set = Collections.singleton(new ServiceWrapper(listenerAdapter, executor));
                } else {
                    set = Collections.EMPTY_SET;
                }
                Checks.notNull(set);
                return set;
            }
            case 19: {
                ContextPairFactory factory = (ContextPairFactory) obj;
                Context context = ((ContextModule) factory.first).context();
                PolicyOptions policyOptions = (PolicyOptions) factory.second.get();
                // Context and policy options form a listener that is paired with the primary
                // executor.
                PolicyListener policyListener = new PolicyListener(context, policyOptions);
                Executor2 executor = ConfigPolicy.primaryExecutor;
                Checks.notNull(executor);
                return new ServiceWrapper(policyListener, executor);
            }
            case 20: {
                PairFactory factory = (PairFactory) obj;
                RequestListener requestListener = (RequestListener) ((ContextProvider) factory.first).get();
                // The second half is itself a PairFactory whose two parts supply the tracker and
                // its state, which are wrapped together around the request listener.
                PairFactory nested = (PairFactory) factory.second;
                RequestTracker tracker = ((PairFactory) nested.first).create();
                TrackerState trackerState = ((TrackerProvider) nested.second).get();
                TrackedRequestListener trackedListener = new TrackedRequestListener(tracker, trackerState);
                ListenerAdapter listenerAdapter = new ListenerAdapter(requestListener, trackedListener);
                Executor2 executor = ConfigPolicy.primaryExecutor;
                Checks.notNull(executor);
                return new ServiceWrapper(listenerAdapter, executor);
            }
            case 21: {
                Bundle extras = (Bundle) ((BundleBinding) obj).holder.payload;
                return new ExtrasBinding(extras, (byte) 5);
            }
            case 22:
                // Case 22 only checks preconditions: the primary executor and the payload's d
                // field must be non-null, and the result is always a new VersionCheck whatever
                // their values are.
                Checks.notNull(ConfigPolicy.primaryExecutor);
                Checks.notNull(((zzcbv) ((VersionBinding) obj).holder.payload).d);
                return new VersionCheck();
            case 23: {
                Context context = ((ContextHolderBinding) obj).holder.context;
                // Needs a non-null context and executor service; the file store's coroutine scope
                // is backed by that executor service, and its migration list holds a single task
                // built from an empty list.
                Checks.notNull(context);
                ExecutorService executorService = ConfigPolicy.executorService;
                Checks.notNull(executorService);
                DefaultSerializer serializer = DefaultSerializer.INSTANCE;
                TaskScope scope = Scopes.scopeOf(new ExecutorDispatcher(executorService));
                DataFileSupplier dataFileSupplier = new DataFileSupplier(context, (byte) 1);
                StoreHandler storeHandler = new StoreHandler((byte) 20);
                List migrations = ListUtils3.listOf(new SuspendTask(EmptyList.INSTANCE, null, (byte) 7));
                return new FileStore(dataFileSupplier, serializer, migrations, storeHandler, scope);
            }
            case 24: {
                ExtensionRegistry registry = (ExtensionRegistry) ((ObjectProvider) obj).get();
                // Reaches the signal provider through an EmojiMetadataRepo wrapped around the
                // registry's graph, and rejects a null result.
                AdSignalProvider signalProvider = (AdSignalProvider) ((ContextProvider) new EmojiMetadataRepo((AdGraph) registry.graph).signalProvider).get();
                Checks.notNull(signalProvider);
                return signalProvider;
            }
            case 25: {
                // Case 25 wires providers from the AdGraph's fields in dependency order, because
                // each memoized provider must exist before it is handed to a later factory: client
                // needs settings7, request needs client, and the pipeline needs merged1 and
                // merged0. Only the final AdSignalFactory is asked for a value.
                AdGraph graph = (AdGraph) ((ValueHolder) ((ObjectProvider) obj).get()).value;
                ValueFactory contextFactory = (ValueFactory) graph.contextFactory;
                ValueFactory configFactory = (ValueFactory) graph.configFactory;
                ContextProvider adapterProvider = (ContextProvider) graph.adapterProvider;
                ContextProvider settings7 = ContextProvider.memoize(new SettingsFactory(contextFactory, configFactory, adapterProvider, (byte) 7));
                ContextProvider client = ContextProvider.memoize(new ClientFactory(contextFactory, settings7, (byte) 13));
                ContextProvider executorProvider = (ContextProvider) graph.executorProvider;
                ContextProvider timeProvider = (ContextProvider) graph.timeProvider;
                ValueFactory paramsFactory = (ValueFactory) graph.paramsFactory;
                ContextProvider request = ContextProvider.memoize(new RequestFactory(client, executorProvider, timeProvider, paramsFactory, (byte) 1));
                ContextProvider sourceProvider = (ContextProvider) graph.sourceProvider;
                ContextProvider source19 = ContextProvider.memoize(new SignalSourceFactory(sourceProvider, (byte) 19));
                ContextProvider optionsProvider = (ContextProvider) graph.optionsProvider;
                // Each signal factory takes a source of its own: sources 19, 21, 23, 16, 17 and 18
                // feed signals 7, 8, 9, 4, 5 and 6, while source 20 goes to the collector
                // directly.
                ContextProvider signal7 = ContextProvider.memoize(new SignalFactory(source19, optionsProvider, executorProvider, (byte) 7));
                ContextProvider source21 = ContextProvider.memoize(new SignalSourceFactory(sourceProvider, (byte) 21));
                ContextProvider signal8 = ContextProvider.memoize(new SignalFactory(source21, optionsProvider, executorProvider, (byte) 8));
                ContextProvider source23 = ContextProvider.memoize(new SignalSourceFactory(sourceProvider, (byte) 23));
                ContextProvider signal9 = ContextProvider.memoize(new SignalFactory(source23, optionsProvider, executorProvider, (byte) 9));
                ContextProvider source16 = ContextProvider.memoize(new SignalSourceFactory(sourceProvider, (byte) 16));
                ContextProvider signal4 = ContextProvider.memoize(new SignalFactory(source16, optionsProvider, executorProvider, (byte) 4));
                ContextProvider source17 = ContextProvider.memoize(new SignalSourceFactory(sourceProvider, (byte) 17));
                ContextProvider signal5 = ContextProvider.memoize(new SignalFactory(source17, optionsProvider, executorProvider, (byte) 5));
                ContextProvider source18 = ContextProvider.memoize(new SignalSourceFactory(sourceProvider, (byte) 18));
                ContextProvider signal6 = ContextProvider.memoize(new SignalFactory(source18, optionsProvider, executorProvider, (byte) 6));
                ContextProvider source20 = ContextProvider.memoize(new SignalSourceFactory(sourceProvider, (byte) 20));
                // The collector takes the six signals and source 20; merged1 is then built from
                // the collector and signal10, which sits on signal3 built from the client.
                ContextProvider collector = ContextProvider.memoize(new SignalCollector(signal7, signal8, signal9, signal4, signal5, signal6, source20, configFactory, executorProvider));
                ContextProvider signal3 = ContextProvider.memoize(new SignalFactory(contextFactory, client, executorProvider, (byte) 3));
                ContextProvider signal10 = ContextProvider.memoize(new SignalFactory(signal3, configFactory, executorProvider, (byte) 10));
                ContextProvider merged1 = ContextProvider.memoize(new MergedFactory(collector, signal10, paramsFactory, (byte) 1));
                ContextProvider source22 = ContextProvider.memoize(new SignalSourceFactory(sourceProvider, (byte) 22));
                // The default-value provider is shared by merged0 and basePipeline.
                ContextProvider defaults = ContextProvider.memoize(DefaultValueFactory.INSTANCE);
                ContextProvider merged0 = ContextProvider.memoize(new MergedFactory(source22, defaults, executorProvider, (byte) 0));
                ContextProvider pipeline = ContextProvider.memoize(new ComponentProvider(contextFactory, client, merged1, executorProvider, configFactory, merged0, settings7));
                ContextProvider loggerProvider = (ContextProvider) graph.loggerProvider;
                ContextProvider loader = ContextProvider.memoize(new LoaderFactory(request, pipeline, merged1, executorProvider, loggerProvider, paramsFactory));
                ContextProvider preferencesProvider = (ContextProvider) graph.preferencesProvider;
                ContextProvider settings6 = ContextProvider.memoize(new SettingsFactory(contextFactory, paramsFactory, preferencesProvider, (byte) 6));
                ContextProvider basePipeline = ContextProvider.memoize(new PipelineFactory(contextFactory, settings6, settings7, paramsFactory, defaults));
                // combinedPipeline is built on basePipeline, merged1 and request; merged1 also
                // reaches the loader and the final factory, so all of them share that one
                // provider.
                ContextProvider combinedPipeline = ContextProvider.memoize(new PipelineFactory(basePipeline, merged1, request, executorProvider, configFactory, (byte) 2));
                AdSignalProvider signalProvider = (AdSignalProvider) ContextProvider.memoize(new AdSignalFactory(loader, combinedPipeline, merged1, paramsFactory, (byte) 19)).get();
                Checks.notNull(signalProvider);
                return signalProvider;
            }
            default: {
                // Any other variant builds a smaller graph from a GraphHolder's AdGraph: three
                // signals from sources 24, 25 and 26 form pipeline3, which feeds the loader, the
                // component pipeline and the final factory. As in case 25, each provider is
                // created before the factories that take it.
                AdGraph graph = (AdGraph) ((GraphHolder) ((ObjectProvider) obj).get()).graph;
                ContextProvider timeProvider = (ContextProvider) graph.timeProvider;
                ContextProvider executorProvider = (ContextProvider) graph.executorProvider;
                ValueFactory paramsFactory = (ValueFactory) graph.paramsFactory;
                // settings8 is shared by the loader and the component pipeline, and empty fills
                // the last slot of baseLoader.
                ContextProvider settings8 = ContextProvider.memoize(new SettingsFactory(timeProvider, executorProvider, paramsFactory, (byte) 8));
                ContextProvider empty = ContextProvider.memoize(EmptyValueFactory.INSTANCE);
                ValueFactory contextFactory = (ValueFactory) graph.contextFactory;
                ValueFactory configFactory = (ValueFactory) graph.configFactory;
                ContextProvider cacheProvider = (ContextProvider) graph.cacheProvider;
                ContextProvider baseLoader = ContextProvider.memoize(new LoaderFactory(contextFactory, configFactory, paramsFactory, cacheProvider, executorProvider, empty));
                ContextProvider sourceProvider = (ContextProvider) graph.sourceProvider;
                ContextProvider source24 = ContextProvider.memoize(new SignalSourceFactory(sourceProvider, (byte) 24));
                ContextProvider optionsProvider = (ContextProvider) graph.optionsProvider;
                ContextProvider signal11 = ContextProvider.memoize(new SignalFactory(source24, optionsProvider, executorProvider, (byte) 11));
                ContextProvider source25 = ContextProvider.memoize(new SignalSourceFactory(sourceProvider, (byte) 25));
                ContextProvider signal12 = ContextProvider.memoize(new SignalFactory(source25, optionsProvider, executorProvider, (byte) 12));
                ContextProvider source26 = ContextProvider.memoize(new SignalSourceFactory(sourceProvider, (byte) 26));
                ContextProvider signal13 = ContextProvider.memoize(new SignalFactory(source26, optionsProvider, executorProvider, (byte) 13));
                ContextProvider pipeline3 = ContextProvider.memoize(new PipelineFactory(signal11, signal12, signal13, configFactory, executorProvider, (byte) 3));
                ContextProvider loggerProvider = (ContextProvider) graph.loggerProvider;
                ContextProvider loader = ContextProvider.memoize(new LoaderFactory(settings8, baseLoader, pipeline3, executorProvider, loggerProvider, paramsFactory));
                ContextProvider adapterProvider = (ContextProvider) graph.adapterProvider;
                ContextProvider preferencesProvider = (ContextProvider) graph.preferencesProvider;
                ContextProvider pipeline = ContextProvider.memoize(new ComponentProvider(adapterProvider, settings8, pipeline3, preferencesProvider, executorProvider, paramsFactory, configFactory));
                AdSignalProvider signalProvider = (AdSignalProvider) ContextProvider.memoize(new AdSignalFactory(loader, pipeline, pipeline3, paramsFactory, (byte) 19)).get();
                Checks.notNull(signalProvider);
                return signalProvider;
            }
        }
    }
}
