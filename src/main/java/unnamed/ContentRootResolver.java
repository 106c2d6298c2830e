/*
 * Turns a content URI whose first path segment names a configured root into a file under that
 * root, refusing any path that resolves outside it.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class ContentRootResolver {
    public final HashMap rootsByName;
    public final String authority;

    public ContentRootResolver(String authority) {
        rootsByName = new HashMap<>();
        this.authority = authority;
    }

    public final File resolveFile(Uri uri) {
        String encodedPath = uri.getEncodedPath();
        // The path needs a second slash after the root name, e.g. /images/a%20b.jpg gives root
        // images and relative path a b.jpg; without one the substring call throws.
        int slashIndex = encodedPath.indexOf('/', 1);
        String rootName = Uri.decode(encodedPath.substring(1, slashIndex));
        String relativePath = Uri.decode(encodedPath.substring(slashIndex + 1));
        File rootDir = (File) rootsByName.get(rootName);
        File file;
        if (rootDir != null) {
            file = new File(rootDir, relativePath);
            try {
                // Canonicalising resolves .. segments and links before the containment check, so
                // images/../x is judged by where it really lands.
                file = file.getCanonicalFile();
            } catch (IOException e) {
                Logger5.log(file, "Failed to resolve canonical path for ");
                return null;
            }
            String filePath = file.getPath();
            String rootDirPath = rootDir.getPath();
            String normalizedFilePath = FileProvider.e(filePath);
            String normalizedRootDirPath = FileProvider.e(rootDirPath);
            // Matching the root itself or the root plus a slash keeps a sibling such as /files2
            // from passing as inside /files.
            if (normalizedFilePath.equals(normalizedRootDirPath) || normalizedFilePath.startsWith(normalizedRootDirPath + "/")) {
                return file;
            }
            throw new SecurityException("Resolved path jumped beyond configured root");
        }
        Logger5.log(uri, "Unable to find configured root for ");
        return null;
    }
}
