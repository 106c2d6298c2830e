package unnamed;

/**
 * A folder of the library: its name, its path (empty for "All"), how many items it holds, the
 * newest item as its cover, and whether it is the one shown.
 */
public final class PhotoFolder {
    public final String name;
    public final String path;
    public int photoCount;
    public final String coverPath;
    public boolean selected;

    public PhotoFolder(String name, String path, String coverPath) {
        this.name = name;
        this.path = path;
        this.coverPath = coverPath;
    }
}
