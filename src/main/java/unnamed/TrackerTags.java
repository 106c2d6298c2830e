/*
 * Loading this class computes a WorkManager log tag.
 */
package unnamed;

import androidx.work.Logger;

public abstract class TrackerTags {
    public static final int ZERO;

    static {
        ZERO = 0;
        Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
    }
}
