package com.jalnorex.slideshow.remote_config;

/**
 * The theme screen's category order (the JSON of cate_theme): the position, 0 to 4, of each
 * category; a category missing from the JSON has none (-1).
 */
public final class CateThemeConfig {
    public int sweetLovePosition = -1;
    public int birthdayWishesPosition = -1;
    public int familyTimePosition = -1;
    public int goldenMomentsPosition = -1;
    public int floralStoryPosition = -1;
}
