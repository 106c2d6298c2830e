// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): the app's events are
// written to the log instead of being sent to Google's servers.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    /** The measurement service's queue, under the name the app's code reads it by. */
    public final unnamed.MeasurementProxy a = new unnamed.MeasurementProxy();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", name + " " + params);
    }
}
