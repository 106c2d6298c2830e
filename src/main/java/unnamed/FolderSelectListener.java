package unnamed;

/** The screen that hosts a folder list tells its rows which theme to draw in. */
public interface FolderSelectListener {
    boolean isDarkTheme();

    int getThemeMode();
}
