package unnamed;

/**
 * One entry of the edit menu: the panel id it opens (ID_MENU_RATIO, ID_MENU_MUSIC, ...), its
 * label and icon, and whether it is the one highlighted.
 */
public final class EditMenuItem {
    public final String id;
    public final String title;
    public final int icon;
    public boolean selected;
    /** The item's panel list has been built; later openings reuse it. */
    public boolean loaded;

    public EditMenuItem(String id, String title, int icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }
}
