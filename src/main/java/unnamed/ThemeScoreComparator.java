package unnamed;

import java.util.Comparator;

/**
 * Orders themes by their score, highest first. The highest trending score among them weighs the
 * recent-use bonus, and the screen's preferences give the weights.
 */
public final class ThemeScoreComparator implements Comparator {
    public final int maxScore;
    public final BaseActivity activity;

    public ThemeScoreComparator(int maxScore, BaseActivity activity) {
        this.maxScore = maxScore;
        this.activity = activity;
    }

    @Override
    public int compare(Object first, Object second) {
        PrefsStore prefs = activity.getPrefs();
        return Float.compare(((ThemeRecord) second).computeScore(maxScore, prefs), ((ThemeRecord) first).computeScore(maxScore, prefs));
    }
}
