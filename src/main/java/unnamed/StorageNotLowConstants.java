/*
 * Its static initializer calls Logger.tagWithPrefix and discards the returned tag.
 */
package unnamed;

import androidx.work.Logger;

public abstract class StorageNotLowConstants {
    public static final int DEFAULT_STATE = 0;

    static {
        Logger.tagWithPrefix("StorageNotLowTracker");
    }
}
