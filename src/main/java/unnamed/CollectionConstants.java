/*
 * Static marker whose initializer creates and discards a HashMap on class load.
 */
package unnamed;

import java.util.HashMap;

public abstract class CollectionConstants {

    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
        new HashMap();
    }
}
