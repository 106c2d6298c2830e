/*
 * Holds a volatile slot for a shared instance and a prebuilt empty instance created once when the
 * class is initialized.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SingletonHolder {
    public static volatile SingletonHolder instance;
    public static final SingletonHolder EMPTY_INSTANCE;

    static {
        SingletonHolder holder = new SingletonHolder();
        Map map = Collections.EMPTY_MAP;
        EMPTY_INSTANCE = holder;
    }
}
