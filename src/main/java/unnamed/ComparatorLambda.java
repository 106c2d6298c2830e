package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Orders the frame files of an image transition by name (kind 25).
 */
public final class ComparatorLambda implements Comparator {
    public final byte kind;

    public ComparatorLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((File) a).getName().compareTo(((File) b).getName());
    }
}
