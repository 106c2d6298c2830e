package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Orders the frame files of a theme or an image transition by file name.
 */
public final class FileOrderComparator implements Comparator {
    public final byte kind;

    public FileOrderComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((File) a).getName().compareTo(((File) b).getName());
    }
}
