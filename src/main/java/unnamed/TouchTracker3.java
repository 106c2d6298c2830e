/*
 * Contract for a component that starts, consumes MotionEvents and reports JSON.
 */
package unnamed;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface TouchTracker3 {

    JSONObject getData();

    JSONObject getMetadata();

    void onStart();

    void onTouchEvent(MotionEvent event);
}
