package unnamed;

import android.util.Log;

public final class CrashlyticsLogger implements LogListener {
    @Override
    public final void onLog(LogEvent event) {
        // Only queries the log level; the result is not used.
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
