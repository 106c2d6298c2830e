package unnamed;

import java.util.Locale;

public final class AnalyticsHelper {
    /** Milliseconds as mm:ss, e.g. 75 000 gives "01:15". */
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Seconds as mm:ss, e.g. 75 gives "01:15". */
    public static String formatDuration(long seconds) {
        return formatTime(seconds * 1000);
    }
}
