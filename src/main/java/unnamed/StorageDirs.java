/*
 * Returns Context.getExternalMediaDirs as given, with one entry per shared storage volume.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public abstract class StorageDirs {
   public static File[] getMediaDirs(Context var0) {
      return var0.getExternalMediaDirs();
   }
}
