package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Plain stand-in for the maker's ad library's Pangle ad holder (the ad networks have no server
 * here): it holds the holder's job, and the Pangle SDK start runs its callback at once.
 */
public final class AdGlobalHolder {
    private final Job job = JobKt.Job((Job) null);

    public final Object getJob() {
        return job;
    }

    /** The Pangle SDK start: nothing to start here, so the callback runs at once. */
    public final void initializePangSDKAd(Function0 onInitialized) {
        onInitialized.invoke();
    }
}
