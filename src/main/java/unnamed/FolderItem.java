package unnamed;

/**
 * One row of LanguageDialog's list: the language's own name, its code, and whether it is chosen.
 */
public final class FolderItem {
    public final String name;
    public final String code;
    public boolean selected;

    public FolderItem(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
