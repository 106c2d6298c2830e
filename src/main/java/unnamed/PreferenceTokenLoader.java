package unnamed;

import com.jalnorex.slideshow.retrofit.api.purchase_analytics.PurchaseAnalyticsData;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Either the timed cues of one subtitle sample (the cue constructor), or the job that lists the
 * device's videos for {@link ListVideoExtractActivity} and completes its subscriber (kind 8), or the
 * server's answer to a purchase journey sync (kind 10: {@link PurchaseJourneySync#syncPurchase}).
 */
public final class PreferenceTokenLoader implements TimedEntries, Callback<PurchaseAnalyticsData> {
    public final byte kind;
    public Object target;
    public Object arg;
    public Object subscriber;
    public Object current;
    public Object pending;
    private final List cues;
    private final long[] times;

    public PreferenceTokenLoader(byte kind, Object target, Object arg, Object subscriber, boolean unused) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.subscriber = subscriber;
        this.cues = new ArrayList();
        this.times = new long[0];
    }

    public PreferenceTokenLoader(PrefsStore prefs, String token, String productId, byte kind) {
        this(kind, prefs, token, productId, false);
    }

    /** The journey the server keeps for the purchase is stored; a sync may start again either way. */
    @Override
    public void onResponse(Call<PurchaseAnalyticsData> call, Response<PurchaseAnalyticsData> response) {
        if (response.isSuccessful() && response.body() != null) {
            PurchaseJourneySync.syncJourney((PrefsStore) target, (String) arg, (String) subscriber, response.body());
        }
        PurchaseJourneySync.syncInProgress.set(false);
    }

    @Override
    public void onFailure(Call<PurchaseAnalyticsData> call, Throwable t) {
        PurchaseJourneySync.syncInProgress.set(false);
    }

    public PreferenceTokenLoader(List cues) {
        this.kind = (byte) 0;
        this.cues = cues;
        TreeSet<Long> set = new TreeSet<>();
        for (Object o : cues) {
            CueEntry cue = (CueEntry) o;
            set.add(cue.startTimeUs);
            set.add(cue.endTimeUs);
        }
        this.times = new long[set.size()];
        int i = 0;
        for (Long t : set) {
            this.times[i++] = t;
        }
    }

    /** The listing is done: the subscriber completes. */
    public void finish() {
        ((BaseSubscriber) this.subscriber).complete();
    }

    @Override
    public int getTimeCount() {
        return times.length;
    }

    @Override
    public long getTime(int index) {
        return times[index];
    }

    /** The cues shown at the time, in file order. */
    @Override
    public ArrayList getEntriesAt(long timeUs) {
        ArrayList result = new ArrayList();
        for (Object o : cues) {
            CueEntry cue = (CueEntry) o;
            if (cue.startTimeUs <= timeUs && timeUs < cue.endTimeUs) {
                result.add(cue);
            }
        }
        return result;
    }
}
