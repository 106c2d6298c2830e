/*
 * Static helpers for views and media progress: they set a view's system UI flags for fullscreen
 * according to platform level, format millisecond durations as minutes and seconds, and turn a
 * count over a total into a clamped percent.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public abstract class MediaUtils4 {
    public static void setFullscreen(View v, boolean fullscreen) {
        // A null view is ignored.
        if (v == null) {
            return;
        }
        if (!fullscreen) {
            // Leaving fullscreen passes 0, which clears every system UI flag, including ones set
            // elsewhere.
            v.setSystemUiVisibility(0);
        } else {
            final int sdkVersion = MediaUtils4.sdkVersion;
            // API 19 and up hides the status and navigation bars in immersive mode with a stable
            // layout; levels 16 to 18 hide the status bar in low profile; below 16 only low
            // profile is set.
            if (sdkVersion >= 19) {
                v.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_IMMERSIVE
                );
            } else if (sdkVersion >= 16) {
                v.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LOW_PROFILE
                );
            } else {
                v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
        }
    }

    public static final int sdkVersion = Build.VERSION.SDK_INT;

    public static String formatDuration(long duration) {
        StringBuilder time = new StringBuilder();
        // Minutes are not capped at 60. For example, 754,000 ms gives "12:34", 65,000 ms gives
        // "01:05", and 3,600,000 ms gives "60:00".
        long minute = duration / 60000L;
        long second = duration % 3600000L % 60000L / 1000L;
        if (minute >= 10) {
            time.append(minute);
        } else if (minute > 0) {
            time.append(0).append(minute);
        } else {
            // A zero or negative part prints as "00".
            time.append("00");
        }
        time.append(":");
        if (second >= 10) {
            time.append(second);
        } else if (second > 0) {
            time.append(0).append(second);
        } else {
            time.append("00");
        }
        return time.toString();
    }

    public static int computePercent(long cont, long total) {
        double percent = 0;
        // A total of 0 or less gives 0; otherwise the ratio is truncated and clamped to 0–100, so
        // 1 of 3 gives 33 and 5 of 4 gives 100.
        if (total > 0) {
            percent = 1.0 * cont / total * 100;
        }

        return Math.min(Math.max(0, (int) percent), 100);
    }

}
