package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows that seed an empty ThemeDb: one unused record for each of the app's own themes (the
 * names that the editor's theme list builds), so that usage and trending scores have a row to update.
 */
public final class TrendingScoreDefaults {
    public static final String[] THEME_NAMES = {"floral", "rose", "rose_2", "love", "love_2", "love_03",
            "wedding_01", "wedding_02", "gold", "gold_2", "birthday", "birthday_2"};

    private TrendingScoreDefaults() {
    }

    public static List getDefaults() {
        ArrayList<ThemeRecord> rows = new ArrayList<>();
        for (String name : THEME_NAMES) {
            rows.add(new ThemeRecord(0L, name, 0, false, 0L, 0L, 0, false, false, 0, 0));
        }
        return rows;
    }
}
