// Stand-in for Firebase Analytics' user property call (an internal of
// com.google.firebase:firebase-analytics): the property is written to the log instead of being sent.
package unnamed;

import android.util.Log;

public final class UserPropertyCall implements Runnable {
    private final String name;
    private final Object value;

    public UserPropertyCall(MeasurementProxy proxy, String origin, String name, Object value, boolean immediate, byte kind) {
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        Log.i("FirebaseAnalytics", "user property " + name + "=" + value);
    }
}
