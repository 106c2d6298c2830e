package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Plain stand-in for the maker's ad library's AppLovin MAX ad loader (the ad networks have no
 * server here): it holds the loader's job, its ad unit id and the empty-unit callback; the SDK start
 * runs its callback at once, and a load finds no ad.
 */
public final class AdLoader {
    private final Job job = JobKt.Job((Job) null);
    private String adUnitId = "";
    /** Runs instead of the SDK start when the ad unit id is empty. */
    public Function0 onEmptyAdUnit;

    public final Object getJob() {
        return job;
    }

    public final String getAdUnitId() {
        return adUnitId;
    }

    /** The MAX SDK start: nothing to start here, so the callback runs at once. */
    public final void initializeMaxSDKAd(Function0 onInitialized) {
        onInitialized.invoke();
    }

    /** Loads the ads of the given placements: no network answers, so the callback hears false. */
    public final void load(List placements, ClickHandler callback) {
        callback.invoke(Boolean.FALSE);
    }
}
