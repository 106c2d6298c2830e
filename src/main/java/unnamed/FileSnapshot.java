/*
 * Pairs a File array with a count; the constructor checks neither against the other.
 */
package unnamed;

import java.io.File;

public final class FileSnapshot {
    public final File[] files;
    public final int count;

    public FileSnapshot(File[] files,int count) {
        this.files = files;
        this.count = count;
    }
}
