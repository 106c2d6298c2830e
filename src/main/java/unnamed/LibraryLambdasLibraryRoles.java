/*
 * Groups several single-purpose library callbacks in one class, with each instance told apart by
 * the kind byte fixed at construction. Only get() and createInstance() branch on that byte; the
 * other callbacks act the same for every kind. These are an identity time mapping, an iterator
 * with no chunks, a parser factory and format filter that accept nothing, and setters that hand a
 * ParcelFileDescriptor's descriptor to a retriever or extractor. The static configureCsi copies
 * settings into a reporter and starts a background task. processRegistrar rewraps a registrar's
 * named components.
 */
package unnamed;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;


import com.google.firebase.components.ComponentRegistrar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The outside libraries' roles that were merged into LibraryLambdas (media3's time mapper, chunk
 * iterator, subtitle parser factory, format filter and data-source setters, Firebase components'
 * factories and registrar processor, the ads SDK's CSI reporter and flags); nothing in the app
 * makes them. Each instance behaves according to its kind byte, which picks the branch in get()
 * and createInstance().
 */
public final class LibraryLambdasLibraryRoles implements ContextKey, ComponentHook, ChunkIterator, RegistrarProcessor, ParserFactory, TimeMapper, FormatFilter, RetrieverSourceSetter, ExtractorSourceSetter, ValueSupplier {
    /**
     * Shared instances, one per kind. Kinds missing here, such as 27, can still be built through
     * the public constructor.
     */
    public static final LibraryLambdasLibraryRoles KIND_ONE = new LibraryLambdasLibraryRoles((byte) 1);
    public static final LibraryLambdasLibraryRoles KIND_TWO = new LibraryLambdasLibraryRoles((byte) 2);
    public static final LibraryLambdasLibraryRoles KIND_THREE = new LibraryLambdasLibraryRoles((byte) 3);
    public static final LibraryLambdasLibraryRoles KIND_FOUR = new LibraryLambdasLibraryRoles((byte) 4);
    public static final LibraryLambdasLibraryRoles KIND_FIVE = new LibraryLambdasLibraryRoles((byte) 5);
    public static final LibraryLambdasLibraryRoles KIND_SIX = new LibraryLambdasLibraryRoles((byte) 6);
    public static final LibraryLambdasLibraryRoles KIND_SEVEN = new LibraryLambdasLibraryRoles((byte) 7);
    public static final LibraryLambdasLibraryRoles KIND_EIGHT = new LibraryLambdasLibraryRoles((byte) 8);
    public static final LibraryLambdasLibraryRoles KIND_NINE = new LibraryLambdasLibraryRoles((byte) 9);
    public static final LibraryLambdasLibraryRoles KIND_TEN = new LibraryLambdasLibraryRoles((byte) 10);
    /**
     * Kinds 1 to 10 all reach the default branch of get(), so each reports the secondary flag;
     * only this instance reaches the class-lookup case.
     */
    public static final LibraryLambdasLibraryRoles KIND_TWENTY_FOUR = new LibraryLambdasLibraryRoles((byte) 24);

    /**
     * A null context or empty afmaVersion only logs an error and leaves the reporter untouched.
     */
    public static final void configureCsi(CsiReporter reporter, CsiConfig config) {
        Context context = (Context) config.context;
        String afmaVersion = (String) config.afmaVersion;
        if (context != null) {
            if (!TextUtils.isEmpty(afmaVersion)) {
                String label = (String) config.label;
                LinkedHashMap params = (LinkedHashMap) config.params;
                reporter.context = context;
                reporter.afmaVersion = afmaVersion;
                reporter.label = label;
                // Each call installs a new flag object, so configuring the same reporter twice
                // starts the logging flag from false again.
                AtomicBoolean fileLoggingEnabled = new AtomicBoolean(false);
                reporter.fileLoggingEnabled = fileLoggingEnabled;
                // The log file is set only when the flag is on and external storage is available.
                fileLoggingEnabled.set((Boolean) CsiFlags.fileLogging.fetch());
                if (((AtomicBoolean) reporter.fileLoggingEnabled).get()) {
                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                    if (externalStorageDirectory != null) {
                        // The file sits at the root of external storage; when that directory is
                        // null, logFile keeps whatever value it had.
                        reporter.logFile = new File(new File(externalStorageDirectory, "sdk_csi_data.txt").getPath());
                    }
                }
                // Later keys overwrite earlier ones in the reporter's map, and entries already
                // there from before are kept.
                for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                    ((LinkedHashMap) reporter.params).put((String) entry.getKey(), (String) entry.getValue());
                }
                // The task is queued only after context, version, label, flag and params are
                // stored on the reporter.
                AppExecutors.background.execute(new CsiTask(reporter, (byte) 24));
                // "action" and "ad_format" share the PRIMARY strategy, while "e" gets SECONDARY.
                HashMap strategies = (HashMap) reporter.paramStrategies;
                ParamStrategy primary = ParamStrategy.PRIMARY;
                strategies.put("action", primary);
                strategies.put("ad_format", primary);
                strategies.put("e", ParamStrategy.SECONDARY);
                return;
            }
            AdLogger.error("AfmaVersion can't be null or empty. Please set up afmaVersion in CsiConfiguration.");
            return;
        }
        // The context is checked before the version, so when both are missing only this context
        // message is logged.
        AdLogger.error("Context can't be null. Please set up context in CsiConfiguration.");
    }

    @Override
    public final boolean next() {
        // The iterator is empty from the start, which is why both chunk time getters below throw
        // instead of returning a value.
        return false;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Returns the builder class only when it is on the classpath. A lookup failure is
            // rethrown as IllegalStateException.
            case 24:
                // Read only so that the class is initialised first.
                int i = MediaUtil.sdkInt;
                try {
                    return Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                } catch (Exception e) {
                    CallbackHelper.throwIllegalStateWrapped(e);
                    return null;
                }
            case 27:
                // The loader's get() runs before the value is read, so the flag is read only after
                // loading has been asked for.
                PrimaryFlagLoader.instance.get();
                Boolean b2 = (Boolean) PrimaryFlags.enabled.value();
                // getClass() throws on a null flag value, so this branch never returns null.
                b2.getClass();
                return b2;
            // Every kind other than 24 and 27 reports the secondary flag.
            default:
                SecondaryFlagLoader.instance.get();
                Boolean b = (Boolean) SecondaryFlags.enabled.value();
                b.getClass();
                return b;
        }
    }

    @Override
    public final boolean supportsFormat(TrackFormat format) {
        // Every format is rejected, whatever the kind.
        return false;
    }

    @Override
    public final List processRegistrar(ComponentRegistrar component) {
        ArrayList result = new ArrayList();
        // Output keeps the input order and size. For example, with specs [named "a", unnamed], "a"
        // becomes a copy whose factory is a MultiCallback carrying the spec and "a", with eager
        // turned into 1 or 0, and the unnamed spec is passed through unchanged.
        for (ComponentSpec c : (List<ComponentSpec>) component.getComponents()) {
            String libraryName = c.name;
            if (libraryName != null) {
                result.add(new ComponentSpec(libraryName, c.providedInterfaces, c.dependencies, c.instantiation, c.eager ? 1 : 0, new MultiCallback((byte) 1, c, libraryName), c.publishedEvents));
            } else {
                result.add(c);
            }
        }
        return result;
    }

    @Override
    public final Object createInstance(ComponentLookup dependencyProvider) {
        switch (this.kind) {
            case 2:
                // The executor is looked up under the BackgroundQualifier key, and getClass()
                // makes a missing result fail here with a null error.
                Object executor = dependencyProvider.getQualified(new QualifiedKey(BackgroundQualifier.class, Executor.class));
                executor.getClass();
                return SubscribeWrapper.fromExecutor((Executor) executor);
            case 4:
                CrashReporter defaultCrashReporter = (CrashReporter) dependencyProvider.get(CrashReporter.class);
                return new ByteStringHasher();
            case 6:
                // The service receives a provider rather than an already resolved instance.
                InstanceProvider provider = dependencyProvider.getProvider(EndOfInput.class);
                return new ProviderBackedService(provider);
            // Every kind other than 2, 4 and 6, including 1 and 3, builds a ContextTimingService.
            default:
                AppContextProvider appContext = (AppContextProvider) dependencyProvider.get(AppContextProvider.class);
                ClockSource clock = (ClockSource) dependencyProvider.get(ClockSource.class);
                return new ContextTimingService(appContext, clock);
        }
    }

    @Override
    public final long mapTimeUs(long timeUs) {
        // Identity mapping: an input of 1_000_000 returns 1_000_000.
        return timeUs;
    }

    @Override
    public final long getChunkEndTimeUs() {
        throw new NoSuchElementException();
    }

    @Override
    public final long getChunkStartTimeUs() {
        throw new NoSuchElementException();
    }

    @Override
    public final int getCueReplacementBehavior(TrackFormat subtitleFormat) {
        return 1;
    }

    @Override
    public final CueParser createParser(TrackFormat subtitleFormat) {
        // Follows the filter above: no format is supported, so every request fails.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public final void setRetrieverSource(MediaMetadataRetriever retriever, Object obj) {
        // obj must be a ParcelFileDescriptor, or the cast throws ClassCastException. The
        // descriptor is not closed here.
        retriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
    }

    @Override
    public final void setExtractorSource(MediaExtractor extractor, Object obj) throws IOException {
        // Any IOException from setDataSource reaches the caller unchanged.
        extractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
    }

    // Selects which behaviour createInstance() and get() provide.
    public final byte kind;

    /**
     * Any byte is accepted; a value with no matching case gets the default branch in get() and
     * createInstance().
     */
    public LibraryLambdasLibraryRoles(byte kind) {
        this.kind = kind;
    }
}
