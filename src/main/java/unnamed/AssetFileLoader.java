/*
 * Holds what is needed to read a named asset and hand results to a ProfileCallback through a given
 * executor. It also picks the version bytes that match the running Android SDK level.
 * openAssetStream opens the asset through its file descriptor. dispatchCallback wraps a result
 * code and a payload in a CallbackTask and posts it to the executor, so delivery never runs
 * directly on the caller's stack.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetFileLoader {
    public final String fileName;
    public final Executor executor;
    public final ProfileCallback callback;
    /**
     * Stays null when the running SDK level has no matching entry.
     */
    public final byte[] platformKey;
    public byte[] buffer;
    public final File file;
    public boolean loaded = false;
    public ProfileEntry[] pendingEntries;

    public AssetFileLoader(AssetManager assetManager, Executor executor, ProfileCallback callback, String fileName,
                           File outputFile) {
        this.executor = executor;
        this.callback = callback;
        this.fileName = fileName;
        this.file = outputFile;
        int sdk = Build.VERSION.SDK_INT;
        // Version bytes for the running platform; stays null for unsupported levels
        byte[] key = null;
        // Levels above 34 skip the switch, and levels below 26 fall to the default; both leave the
        // key null. For example, SDK 29 gets FOR_SDK_28_TO_30.
        if (sdk <= 34) {
            switch (sdk) {
                case 26:
                    key = ProfileVersions.FOR_SDK_26;
                    break;
                case 27:
                    key = ProfileVersions.FOR_SDK_27;
                    break;
                case 28:
                case 29:
                case 30:
                    key = ProfileVersions.FOR_SDK_28_TO_30;
                    break;
                case 31:
                case 32:
                case 33:
                case 34:
                    key = ProfileVersions.FOR_SDK_31_TO_34;
                    break;
                default:
                    break;
            }
        }
        platformKey = key;
    }

    /**
     * A FileNotFoundException from openFd, such as for an asset that cannot be mapped, yields null
     * instead of an exception. Other IOExceptions still reach the caller.
     */
    public final FileInputStream openAssetStream(AssetManager assetManager, String assetName)
            throws IOException {
        try {
            return assetManager.openFd(assetName).createInputStream();
        } catch (FileNotFoundException ex) {
            String message = ex.getMessage();
            if (message != null) {
                message.contains("compressed");
            }
            return null;
        }
    }

    public final void dispatchCallback(int result, Serializable serializable) {
        executor.execute(new CallbackTask(this, result, serializable));
    }

}
