package unnamed;

/** One choice of a single-choice list (a language, a folder): its label, its value and whether it is the chosen one. */
public final class FolderItem {
    public final String title;
    public final String value;
    public boolean selected;

    public FolderItem(String title, String value) {
        this.title = title;
        this.value = value;
    }
}
