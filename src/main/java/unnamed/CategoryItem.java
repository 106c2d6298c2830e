package unnamed;

import java.util.ArrayList;

/** One category of the themes screen: its title and its themes, in the order shown. */
public final class CategoryItem {
    public final String title;
    public final ArrayList themes;

    public CategoryItem(String title, ArrayList themes) {
        this.title = title;
        this.themes = themes;
    }
}
