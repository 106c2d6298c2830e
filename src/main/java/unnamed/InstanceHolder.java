/*
 * Lazily holds one shared instance loaded through BannerAdUtils.loadServices, using double-checked
 * locking on the class and a volatile field so other threads see a fully set instance; EMPTY is a
 * separate instance made at class load.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class InstanceHolder {

    public static volatile InstanceHolder instance = null;

    public static InstanceHolder getInstance() {

        if (instance == null) {

            synchronized (InstanceHolder.class) {

                // Checked again under the lock so that only the first thread to enter loads; if
                // loadServices returns null, the next call tries again.
                if (instance == null) {

                    // The value is unused; only the read of MemoryConstants happens here
                    int state = MemoryConstants.state;
                    InstanceHolder loaded = BannerAdUtils.loadServices();

                    instance = loaded;

                }

            }
        }

        return instance;
    }

    public static final InstanceHolder EMPTY;

    static {
        InstanceHolder instance = new InstanceHolder();
        Map map = Collections.emptyMap();
        EMPTY = instance;
    }
}
