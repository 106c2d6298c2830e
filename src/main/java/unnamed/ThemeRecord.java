/*
 * Holds the usage statistics of one theme and turns them into a ranking score. computeScore adds a
 * usage term, a new-theme bonus, a trending term and a recent-use bonus to two recency terms that
 * shrink as days pass since last and first use. The weights come from JSON stored under
 * theme_score_weight, or from fixed defaults when that JSON is empty or does not parse. equals,
 * hashCode and toString cover all eleven fields.
 */
package unnamed;

import com.jalnorex.slideshow.remote_config.JsonRemoteConfig;

public final class ThemeRecord {
    public final long id;
    public final String name;
    public final int usageCount;
    public final boolean isNew;
    public final long firstUse;
    public final long lastUse;
    public final int trendingScore;
    public final boolean isRecentUse;
    public final boolean isFavoriteCategory;
    public final int usageShare;
    public final int usageView;

    public ThemeRecord(
            long id,
            String name,
            int usageCount,
            boolean isNew,
            long firstUse,
            long lastUse,
            int trendingScore,
            boolean isRecentUse,
            boolean isFavoriteCategory,
            int usageShare,
            int usageView
    ) {
        this.id = id;
        this.name = name;
        this.usageCount = usageCount;
        this.isNew = isNew;
        this.firstUse = firstUse;
        this.lastUse = lastUse;
        this.trendingScore = trendingScore;
        this.isRecentUse = isRecentUse;
        this.isFavoriteCategory = isFavoriteCategory;
        this.usageShare = usageShare;
        this.usageView = usageView;
    }

    /**
     * Elapsed days are measured from System.currentTimeMillis, not from timestamp, which only
     * scales the recent-use bonus.
     */
    public float computeScore(
            long timestamp,
            PrefsStore prefsStore
    ) {

        // 8.64E07 milliseconds make one day
        int usage_weight_score = prefsStore.readString("theme_score_weight").length();
        // An empty stored string, or JSON that parses to null, selects the fixed-weight branch;
        // otherwise the string is read and parsed again.
        if (usage_weight_score > 0 && new JsonRemoteConfig().parseWeightScoreJson(prefsStore.readString("theme_score_weight")) != null) {
            ScoreWeights weight = new JsonRemoteConfig().parseWeightScoreJson(prefsStore.readString("theme_score_weight"));
            // The weighted usage term is truncated toward zero, e.g. 3 uses at weight 1.5 give 4,
            // not 4.5.
            float score = (long) (usageCount * weight.usageCountWeight) + (isNew ? weight.newWeight : 0);
            // At zero days since last use this recency term equals lastUseWeight, and after 12
            // days it is half that.
            score = weight.lastUseWeight * 12.0F / ((System.currentTimeMillis() - this.lastUse) / 8.64E07F + 12.0F) + score + (long) (weight.trendingWeight * trendingScore);
            // The first-use term halves after 10 days, and the recent-use bonus is recentUseWeight
            // times timestamp.
            return weight.firstUseWeight * 10.0F / ((System.currentTimeMillis() - this.firstUse) / 8.64E07F + 10.0F) + score + (isRecentUse ? weight.recentUseWeight * timestamp : 0L);
        } else {
            // Default weights: 2 per use and 10 for a new theme.
            float score = usageCount * 2 + (isNew ? 10 : 0);
            // Example: 5 uses, new, last use 3 days ago and trending 2 give 10 + 10 = 20, then 60
            // / 15 = 4, plus 20, plus 6 = 30.
            score = 60.0F / ((System.currentTimeMillis() - this.lastUse) / 8.64E07F + 12.0F) + score + (long) (trendingScore * 3);
            // Continuing the example with first use 20 days ago and not recently used: 60 / 30 =
            // 2, plus 30, gives 32.
            return 60.0F / ((System.currentTimeMillis() - this.firstUse) / 8.64E07F + 10.0F) + score + (isRecentUse ? 10L * timestamp : 0L);
        }
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ThemeRecord)) return false;
        ThemeRecord that = (ThemeRecord) o;
        if (this.id != that.id) return false;
        if (!Equality.areEqual(this.name, that.name)) return false;
        if (this.usageCount != that.usageCount) return false;
        if (this.isNew != that.isNew) return false;
        if (this.firstUse != that.firstUse) return false;
        if (this.lastUse != that.lastUse) return false;
        if (this.trendingScore != that.trendingScore) return false;
        if (this.isRecentUse != that.isRecentUse) return false;
        if (this.isFavoriteCategory != that.isFavoriteCategory) return false;
        if (this.usageShare != that.usageShare) return false;
        return this.usageView == that.usageView;
    }

    @Override
    public int hashCode() {
        // Combines every field that equals compares, so equal records hash alike.
        int result = Long.hashCode(id);
        result = 31 * result + name.hashCode();
        result = 31 * result + usageCount;
        result = 31 * result + Boolean.hashCode(isNew);
        result = 31 * result + Long.hashCode(firstUse);
        result = 31 * result + Long.hashCode(lastUse);
        result = 31 * result + trendingScore;
        result = 31 * result + Boolean.hashCode(isRecentUse);
        result = 31 * result + Boolean.hashCode(isFavoriteCategory);
        result = 31 * result + usageShare;
        result = 31 * result + Integer.hashCode(usageView);
        return result;
    }

    @Override
    public String toString() {
        return "ThemeDb(" +
                "id=" + id +
                ", name=" + name +
                ", usageCount=" + usageCount +
                ", isNew=" + isNew +
                ", firstUse=" + firstUse +
                ", lastUse=" + lastUse +
                ", trendingScore=" + trendingScore +
                ", isRecentUse=" + isRecentUse +
                ", isFavoriteCategory=" + isFavoriteCategory +
                ", usageShare=" + usageShare +
                ", usageView=" + usageView +
                ")";
    }
}
