package unnamed;

/**
 * One entry of the remote "trending_score_theme" list: the theme tab's id and the score that
 * CoroutineAction stores for it.
 */
public final class TrendingScore {
    public final String tabId;
    public final int position;

    public TrendingScore(String tabId, int position) {
        this.tabId = tabId;
        this.position = position;
    }
}
