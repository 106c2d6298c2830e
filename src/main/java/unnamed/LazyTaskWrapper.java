/*
 * A task provider whose kind byte picks both what execute starts and which code getRequestCode
 * reports. The four Object fields are untyped slots, and their meaning depends on kind and on the
 * constructor that filled them. Most kinds submit a SignalCallable, tagged with a kind-specific
 * byte, to the Executor2 held in source. Kind 1 chains a transform onto a cached supplier's future
 * instead, kind 2 may answer at once from a signal cache, and kinds above 7 submit a
 * ScreenStateCallable. Two static helpers divide a size or insets by a scale and round up.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.Set;

public final class LazyTaskWrapper implements TaskProvider {
    public final byte kind;

    public final Object source;
    public final Object settings;
    public final Object context;
    public final Object versionInfo;

    /**
     * This constructor fixes kind to 6 and puts the context, executor, store and version info into
     * their matching slots.
     */
    public LazyTaskWrapper(Context context, Executor2 executor2, AppStateStore appStateStore, VersionInfoParcel versionInfoParcel) {
        this.kind = 6;
        this.context = context;
        this.source = executor2;
        this.settings = appStateStore;
        this.versionInfo = versionInfoParcel;
    }

    // Divides by the scale and rounds up; a zero scale gives zero.
    public static final int ceilScale(int i, float scale) {
        if (scale == 0.0f) {
            return 0;
        }
        // 5 at scale 2.0 gives ceil(2.5) = 3, and -5 gives ceil(-2.5) = -2.
        return (int) Math.ceil((double) (((float) i) / scale));
    }

    /**
     * Applies ceilScale's rounding to each side. With scale 2, a left inset of 5 becomes 3 and a
     * top of 4 becomes 2. A zero scale returns InsetsValue.EMPTY instead of dividing.
     */
    public static final InsetsValue ceilScaleRect(InsetsValue insetsValue, float scale) {
        if (scale == 0.0f) {
            return InsetsValue.EMPTY;
        }
        return InsetsValue.create((int) Math.ceil((double) (((float) insetsValue.left) / scale)), (int) Math.ceil((double) (((float) insetsValue.top) / scale)), (int) Math.ceil((double) (((float) insetsValue.right) / scale)), (int) Math.ceil((double) (((float) insetsValue.bottom) / scale)));
    }

    @Override
    public final FutureResult execute() {
        byte b = this.kind;
        Object source = this.source;
        switch (b) {
            case 0:
                // Kind 0 runs AdConstants.initialize first, so context must hold a Context for
                // this kind.
                AdConstants.initialize((Context) this.context);
                return ((Executor2) source).submit(new SignalCallable(this, (byte) 10));
            case 1:
                // For kind 1, source holds an ExpiringCachedSupplier rather than an Executor2. Its
                // future is transformed asynchronously on ConfigPolicy.defaultExecutor.
                return FutureUtils.transformAsync(((ExpiringCachedSupplier) source).get(), new ResultTransform(this, (byte) 4), ConfigPolicy.defaultExecutor);
            case 2:
                // Kind 2 expects versionInfo to hold a SignalCache and settings to hold
                // RequestOptions.
                SignalCache signalCache = (SignalCache) this.versionInfo;
                FlagKey flagKey = AdConstants.reuseCachedResult;
                AppRepositories appRepositories = AppRepositories.INSTANCE;
                ThemeRepository themeRepository = appRepositories.themeRepository;
                ThemeRepository themeRepository2 = appRepositories.themeRepository;
                // When the reuse flag is on and a signal is already cached, that signal is
                // returned as a completed result with no new work.
                if (((Boolean) themeRepository.getValue(flagKey)).booleanValue()) {
                    BundleSignal cachedSignal = signalCache.cachedSignal;
                    if (cachedSignal != null) {
                        return FutureUtils.immediateResult(cachedSignal);
                    }
                }
                // A new request is submitted only if the required value is non-empty and either
                // the reuse flag is on, or no request has been made yet and the options are
                // enabled. For example, with the flag off and requested already true, the code
                // falls through to the empty-bundle result.
                if (!Preconditions2.isNullOrEmpty((String) themeRepository2.getValue(AdConstants.requiredValue)) && (((Boolean) themeRepository2.getValue(flagKey)).booleanValue() || (!signalCache.requested.get() && ((RequestOptions) this.settings).enabled))) {
                    // requested is set before submitting, so later calls with the reuse flag off
                    // get the empty result instead of a second request.
                    signalCache.requested.set(true);
                    return ((Executor2) source).submit(new SignalCallable(this, (byte) 12));
                }
                // Every other case gets an already completed result wrapping an empty Bundle.
                return FutureUtils.immediateResult(new BundleSignal(new Bundle(), (byte) 0));
            case 3:
                return ((Executor2) source).submit(new SignalCallable(this, (byte) 18));
            case 4:
                return ((Executor2) source).submit(new SignalCallable(this, (byte) 22));
            case 5:
                return ((Executor2) source).submit(new SignalCallable(this, (byte) 24));
            case 6:
                return ((Executor2) source).submit(new SignalCallable(this, (byte) 26));
            case 7:
                return ((Executor2) source).submit(new SignalCallable(this, (byte) 28));
            default:
                return ((Executor2) source).submit(new ScreenStateCallable(this, (byte) 1));
        }
    }

    @Override
    public final int getRequestCode() {
        // Each kind maps to a fixed code, such as kind 2 to 1 and kind 6 to 53. Any kind above 7
        // reports 38.
        switch (kind) {
            case 0:
                return 3;
            case 1:
                return 7;
            case 2:
                return 1;
            case 3:
                return 17;
            case 4:
                return 22;
            case 5:
                return 26;
            case 6:
                return 53;
            case 7:
                return 35;
            default:
                return 38;
        }
    }

    /**
     * Stores the objects as given, so the caller must pair kind with the types that execute casts
     * each slot to.
     */
    public LazyTaskWrapper(Object source, AppStateStore appStateStore, Object context, Object versionInfo, byte b) {
        this.kind = b;
        this.source = source;
        this.settings = appStateStore;
        this.context = context;
        this.versionInfo = versionInfo;
    }

    /**
     * Fixes kind to 4, puts the Set into settings and puts the ViewGroup into versionInfo.
     */
    public LazyTaskWrapper(Executor2 executor2, ViewGroup viewGroup, Context context, Set set) {
        this.kind = 4;
        this.source = executor2;
        this.settings = set;
        this.versionInfo = viewGroup;
        this.context = context;
    }

    /**
     * Like the general constructor, but source is typed as an Executor2.
     */
    public LazyTaskWrapper(Executor2 executor2, Object context, Object settings, Object versionInfo, byte b) {
        this.kind = b;
        this.source = executor2;
        this.context = context;
        this.settings = settings;
        this.versionInfo = versionInfo;
    }
}
