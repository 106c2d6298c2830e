/*
 * Helpers for a file tree under a caller-supplied root. resolveFile builds a path inside a
 * subdirectory that ensureSubDir creates on demand through ensureDirectory. writeBytes stores a
 * byte array and closes its stream on every path, and deleteRecursively removes a tree children
 * first.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.common.Feature;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public abstract class AdsFileUtils {
    public static final Feature ADDITIONAL_VIDEO_CSI_FEATURE = new Feature(-1, 1L, "additional_video_csi", true);
    public static final Feature[] FEATURES = {ADDITIONAL_VIDEO_CSI_FEATURE};

    public static File resolveFile(String str, String str2, File file) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return null;
        }
        // Both names are non-empty here, so ensureSubDir cannot return null; resolveFile("cache",
        // "a.bin", root) gives root/cache/a.bin after creating root/cache.
        return new File(ensureSubDir(file, str), str2);
    }

    public static boolean writeBytes(File file, byte[] bArr) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            // Read-only is applied after the stream is open, and permissions are checked only at
            // open time, so the write below still succeeds.
            if (Build.VERSION.SDK_INT >= 34) {
                file.setReadOnly();
            }
            fileOutputStream.write(bArr);
            fileOutputStream.flush();
            CloseUtils.closeQuietly(fileOutputStream);
            return true;
        } catch (IOException unused) {
            CloseUtils.closeQuietly(fileOutputStream);
            return false;
        } catch (Throwable th) {
            CloseUtils.closeQuietly(fileOutputStream);
            throw rethrowUnchecked(th);
        }
    }

    public void addToList(RequestBuilder requestBuilder, Object obj) {
        DependencyPair dependencyPair = (DependencyPair) obj;
        if (dependencyPair != null) {
            ((ArrayList) requestBuilder.dependencies.entries).add(dependencyPair);
        }
    }

    public static File ensureSubDir(File file, String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        File file2 = new File(file, str);
        ensureDirectory(file2, false);
        return file2;
    }

    public static void ensureDirectory(File file, boolean z) {
        // Only with z true is a plain file in the way deleted so mkdirs can replace it; with z
        // false an existing file is left and no directory is made.
        if (z && file.exists() && !file.isDirectory()) {
            file.delete();
        }
        if (file.exists()) {
            return;
        }
        file.mkdirs();
    }

    public static boolean deleteRecursively(File file) {
        boolean z;
        if (!file.exists()) {
            return true;
        }
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            z = true;
            for (int i = 0; i < listFiles.length; i++) {
                File file2 = listFiles[i];
                // The recursive call comes first in the condition, so every child is attempted
                // even after a failure; a null entry counts as a failure.
                z = (file2 != null && deleteRecursively(file2) && z) ? true : false;
            }
        } else {
            z = true;
        }
        return file.delete() && z;
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked Throwable passes through
     * undeclared; the method never returns, and the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
