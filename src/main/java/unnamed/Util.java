/*
 * Static helpers: the device's Build.DEVICE name, the UTF-8 charset, and a recursive delete of a
 * directory's contents that stops with an IOException at the first entry it cannot remove.
 */
package unnamed;

import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Device name, UTF-8 and directory clean-up for caches.
 */
public final class Util {
    public static final String DEVICE = Build.DEVICE;
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Util() {
    }

    /** Deletes everything inside the directory. */
    public static void deleteContents(File dir) throws IOException {
        File[] files = dir.listFiles();
        // listFiles gives null for a non-directory or an I/O error, so that case is reported
        // instead of being treated as empty.
        if (files == null) {
            throw new IOException("not a readable directory: " + dir);
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            if (!file.delete()) {
                throw new IOException("failed to delete file: " + file);
            }
        }
    }
}
