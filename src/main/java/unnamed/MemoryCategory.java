package unnamed;

/** The kinds of photo memory that the memory and portrait widgets and the memories screen collect. */
public enum MemoryCategory {
    PORTRAIT_DUMP,
    MONTH_RECAP,
    TODAY_STORY,
    THIS_WEEKEND,
    LITTLE_MOMENTS,
    MEMORIES,
    MY_FAVORITE,
    BEST_THIS_MONTH,
    FAVORITES,
    LAST_WEEK,
    ON_THIS_DAY,
    RANDOM,
    RECENTLY,
    RECENT_1_3_DAYS
}
