/*
 * Declares resolving a FileKey to a File and downloading by key.
 */
package unnamed;

import java.io.File;

public interface DiskFileStore {
    File resolveFile(FileKey fileKey);

    void download(FileKey fileKey, IncludedLayouts includedLayouts);
}
