/*
 * Turns second counts into clock strings under a fixed US locale, so the digits do not change with
 * the device language.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

/** Durations as m:ss, or h:mm:ss from an hour on. */
public final class TimeFormatter {
    public TimeFormatter(Context context) {
    }

    public static String formatSeconds(long seconds) {
        // For example, 3725 s gives h 1, m 2, s 5, so "1:02:05"; 125 s gives "02:05", with the
        // minutes zero-padded.
        long h = seconds / 3600;
        long m = seconds / 60 % 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** Seconds. */
    public String formatDuration(long seconds) {
        return formatSeconds(seconds);
    }

    /** Milliseconds. */
    public String format(long millis) {
        // Integer division drops leftover milliseconds: 1999 ms formats as "00:01".
        return formatSeconds(millis / 1000);
    }
}
