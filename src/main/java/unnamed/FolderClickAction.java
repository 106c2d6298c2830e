package unnamed;

/**
 * Hears which folder was tapped.
 */
public interface FolderClickAction {
    void invoke(Object folder);
}
