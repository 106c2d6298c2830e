package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts files named like the given one: same name without its extension, plus any suffix. */
public final class FileNameFilter implements FilenameFilter {
    public final byte type;
    public final String fileName;

    public FileNameFilter(String fileName, byte type) {
        this.fileName = fileName;
        this.type = type;
    }

    @Override
    public final boolean accept(File dir, String name) {
        int dot = fileName.lastIndexOf('.');
        return name.startsWith(dot > 0 ? fileName.substring(0, dot) : fileName);
    }
}
