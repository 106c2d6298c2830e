/*
 * Callback receiving timestamped event strings, a tracking name and start.
 */
package unnamed;

public interface TrackingCallback {
    void onEvent(long timestamp, String event);
    String getTrackingName();
    void onStart();
}
