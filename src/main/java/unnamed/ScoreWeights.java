package unnamed;

/**
 * How much each use statistic counts in a theme's score (remote config "theme_score_weight").
 */
public final class ScoreWeights {
    public float usageCountWeight;
    public float newWeight;
    public float lastUseWeight;
    public float trendingWeight;
    public float firstUseWeight;
    public float recentUseWeight;
}
