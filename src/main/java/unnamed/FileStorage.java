package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

/** A folder that files are copied into under their own names. */
public final class FileStorage {
    public final String dirPath;

    public FileStorage(String dirPath) {
        this.dirPath = dirPath;
    }

    public String getOutputPath(String path) {
        return new File(dirPath, new File(path).getName()).getPath();
    }

    /** Copies source over target, making target's folder when needed. */
    public void copy(File source, File target) {
        FilesKt.copyTo(source, target, true, 8192);
    }
}
