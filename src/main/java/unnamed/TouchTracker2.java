/*
 * An interface for building click URLs, signal strings and tracking data from a context, view and
 * activity, and for taking in touch events, playback progress, stack traces and an attached view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface TouchTracker2 {
    String buildClickUrl(Context context, String impressionId, View view, Activity activity);

    String buildSignal(Context context, View view, String value);

    String getAdvertisingId(Context context);

    void reportStackTrace(StackTraceElement[] stackTrace);

    String getTrackingToken(Context context);

    void attachView(View view);

    String buildTrackingData(Context context, View view, Activity activity);

    void onProgress(int currentPosition, int totalDuration, int percentage);

    void onTouch(MotionEvent event);

}
