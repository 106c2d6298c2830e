package unnamed;

import java.io.File;

/** File names as the app shows and sorts them. */
public final class FileNames {
    private FileNames() {
    }

    /** The extension after the last dot of the file's name, or "" when it has none. */
    public static String extensionOf(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot + 1);
    }

    /** The file's name at the end of a path, as a device song is listed. */
    public static String fromPath(String path) {
        return new File(path).getName();
    }

    /** The name without its extension, as a track's title: "My Song.mp3" gives "My Song". */
    public static String toDisplayName(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot <= 0 ? fileName : fileName.substring(0, dot);
    }
}
