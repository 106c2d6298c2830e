/*
 * File and frame helpers: digestHex streams a file through a MessageDigest and returns the digest
 * as lowercase hex, and containsPath checks whether a path matches any of a frame's five stored
 * paths. LOCK is a shared monitor object for callers; neither method here uses it.
 */
package unnamed;

import android.text.TextUtils;

import com.jalnorex.slideshow.data.model.Frame;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.Collection;

public abstract class MediaUtils3 {

    public static final Object LOCK = new Object();

    /**
     * Returns an empty string for a non-regular file, for an empty digest, or for any exception
     * thrown while reading or hashing.
     */
    public static String digestHex(File file) {
        try {
            if (!file.isFile()) return "";

            byte[] buffer = new byte[1024];
            MessageDigest digest = MessageDigest.getInstance("");

            BufferedInputStream in = new BufferedInputStream(new FileInputStream(file));

            int read;
            // Reads in 1024-byte chunks and feeds only the bytes actually read, so the final short
            // chunk is hashed exactly.
            while ((read = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, read);
            }

            if (!TextUtils.isEmpty(null)) {
                throw null;
            }

            in.close();

            byte[] digestBytes = digest.digest();
            if (digestBytes != null && digestBytes.length > 0) {
                char[] hexChars = {
                        '0', '1', '2', '3', '4', '5', '6', '7',
                        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
                };

                int len = digestBytes.length;
                // Each byte becomes two hex characters, high nibble first.
                char[] result = new char[len * 2];

                int idx = 0;
                for (byte b : digestBytes) {
                    // The shift and mask map a signed byte to 0..15; byte 0xA3 (-93) gives index
                    // 10 and then 3, so "a3".
                    result[idx++] = hexChars[(b >>> 4) & 0x0F];
                    result[idx++] = hexChars[b & 0x0F];
                }

                return new String(result);
            }

            return "";
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean containsPath(Frame frame, String targetPath) {
        frame.getClass();
        // Both arguments must be non-null, since getClass throws otherwise.
        targetPath.getClass();

        // An empty target never matches, not even an empty stored path.
        if (targetPath.length() == 0) return false;

        Iterable<String> paths = (Iterable<String>) ListUtils3.listOf(new String[]{
                frame.getPath(),
                frame.getPath169(),
                frame.getPath34(),
                frame.getPath43(),
                frame.getPath916()
        });

        if (paths instanceof Collection && ((Collection<?>) paths).isEmpty()) {
            return false;
        }

        for (String path : paths) {
            // Null or empty stored paths are skipped, and matching ignores case, so "/A.jpg"
            // equals "/a.jpg".
            if (path != null && path.length() != 0) {
                if (path.equalsIgnoreCase(targetPath)) return true;
            }
        }

        return false;
    }
}
