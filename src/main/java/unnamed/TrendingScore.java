package unnamed;

import com.google.gson.annotations.SerializedName;

/** One theme's trending score from the remote config key trending_score_theme. */
public final class TrendingScore {
    /** The theme's name, as ThemeDb keys it. */
    @SerializedName("name")
    public String tabId;
    @SerializedName("score")
    public int position;
}
