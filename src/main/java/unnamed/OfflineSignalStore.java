package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.obrinex.libads.multi.MultiInterstitialAd;
import com.jalnorex.slideshow.features.music.MusicActivity;

public abstract class OfflineSignalStore {

    public static final AdConfig DEFAULT_TAG = new AdConfig((byte) 7);

    /**
     * Nothing is loaded for ad-free users. The ad object is created once per activity and reused
     * afterwards.
     */
    public static void loadInterstitialAd(final MusicActivity activity) {
        if (activity.isAdFree()) {
            return;
        }

        // If the music-screen ad switch is off, adUnavailable keeps this connectivity-based value;
        // otherwise it is reset to false below.
        activity.adUnavailable = !ConnectivityUtils.isConnected(activity.getAppHelper().context);
        // if ads are turned off for the music screen, the interstitial ad will not be loaded
        if (activity.getPrefs().preferences.getBoolean("is_ads_music_off", false)) {
            return;
        }

        activity.adUnavailable = false;
        MultiInterstitialAd mAdInter = activity.interstitialAd;
        if (mAdInter == null) {
            MultiInterstitialAd mAdInter2 = new MultiInterstitialAd(activity);
            mAdInter2.setUnitId("ca-app-pub-0000000000000000/0000000000", "YOUR_AD_UNIT_ID", "YOUR_AD_UNIT_ID_2", "");
            mAdInter2.setPlacement("INTER_USE_MUSIC");
            mAdInter2.setListener(new AdListenerImpl(activity, mAdInter2, (byte) 3));
            activity.interstitialAd = mAdInter2;
            mAdInter = mAdInter2;
        }
        // A later call only triggers a load when the existing ad is not loaded yet.
        if (!mAdInter.isLoaded()) {
            MultiInterstitialAd mAdInter3 = activity.interstitialAd;
            if (mAdInter3 != null) {
                mAdInter3.loadAd();
            }
        }
    }

    /**
     * r runs at once when ads are off, skipped or never created; otherwise the loading overlay is
     * shown and r is passed to the ad callback.
     */
    public static void showInterstitialOrRun(final MusicActivity activity, Function0 r) {
        if (activity.isAdFree()) {
            r.invoke();
            return;
        }
        if (activity.skipInterstitial) {
            r.invoke();
            return;
        }
        MultiInterstitialAd mAdInter = activity.interstitialAd;
        if (mAdInter == null) {
            r.invoke();
            return;
        }
        View view = ((MusicActivityBinding2) activity.getBinding()).layoutAdLoading.viewBackground;
        // getClass() throws NullPointerException here if the binding lacks this view.
        view.getClass();
        // 0 is View.VISIBLE.
        view.setVisibility(0);
        View view2 = ((MusicActivityBinding2) activity.getBinding()).layoutAdLoading.progressLoading;
        view2.getClass();
        view2.setVisibility(0);
        View view3 = ((MusicActivityBinding2) activity.getBinding()).layoutAdLoading.textLoading;
        view3.getClass();
        view3.setVisibility(0);

        mAdInter.maybeShowAd(activity, new AdCallbackWrapper(r, (byte) 0));
    }

    /**
     * A new statistic row always starts at 0.
     */
    public static void insertStatistic(final SQLiteDatabase db, final String key) {
        final ContentValues statistic = new ContentValues();
        statistic.put("statistic_name", key);
        statistic.put("value", 0);
        db.insert("offline_signal_statistics", null, statistic);
    }

    public static void resetStatistic(final SQLiteDatabase db, final String key) {
        final ContentValues statistic = new ContentValues();
        statistic.put("value", 0);
        final String where = "statistic_name = ?";
        db.update("offline_signal_statistics", statistic, where, new String[]{key});
    }

    /**
     * Maps 0 to failed_requests, 1 to total_requests, 2 to last_successful_request_time and any
     * other number to completed_requests. The caller must close the cursor.
     */
    public static Cursor queryStatistic(final SQLiteDatabase db, final int statistic) {
        final String[] columns = {"value"};
        final String where = "statistic_name = ?";
        final String key;

        switch (statistic) {
            case 0:
                key = "failed_requests";
                break;
            case 1:
                key = "total_requests";
                break;
            case 2:
                key = "last_successful_request_time";
                break;
            default:
                key = "completed_requests";
                break;
        }
        final String[] selectionArgs = {key};
        return db.query("offline_signal_statistics", columns, where, selectionArgs, null, null, null);
    }

    /**
     * Saving twice with the same timestamp replaces the stored data instead of adding another row.
     */
    public static void saveSignal(
        final SQLiteDatabase db,
        final long timestamp,
        final byte[] serializedSignal) {
        final ContentValues latestSignalContents = new ContentValues();
        latestSignalContents.put("timestamp", timestamp);
        latestSignalContents.put("serialized_proto_data", serializedSignal);

        final String whereClause = "timestamp = ?";
        final String[] whereArgs = {String.valueOf(timestamp)};
        // Update if there is a matching timestamp entry, else insert a new one.
        if (db.update("offline_signal_contents",
            latestSignalContents,
            whereClause,
            whereArgs) == 0) {
            db.insert("offline_signal_contents", null, latestSignalContents);
        }
    }

    /**
     * Returns 0 when no row exists for the statistic. Only the first matching row is read.
     */
    public static int getStatistic(final SQLiteDatabase db, final int statistic) {
        // last_successful_request_time is not read from the table
        if (statistic == 2) {
            return 0;
        }
        int value = 0;
        final Cursor statisticValue = queryStatistic(db, statistic);
        if (statisticValue.getCount() > 0) {
            statisticValue.moveToNext();
            value = statisticValue
                .getInt(statisticValue.getColumnIndexOrThrow("value"));
        }
        statisticValue.close();

        return value;
    }
}
