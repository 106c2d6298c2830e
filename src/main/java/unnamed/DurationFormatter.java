package unnamed;

import java.util.Locale;

/** Shows a duration in seconds as m:ss, or h:mm:ss from an hour up. */
public final class DurationFormatter {
    public String format(long seconds) {
        long hours = seconds / 3600;
        long minutes = seconds / 60 % 60;
        long rest = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, rest);
    }
}
