/*
 * Holds four values for a request, each set once in the constructor and never changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestConfig {
    public static final int EMPTY_FLAGS = 0;
    public final MetricsState settings;
    public final List items;
    public final CacheProvider listener;
    public final String name;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public RequestConfig(MetricsState settings, List list, CacheProvider configListener, String str) {
        this.settings = settings;
        // The list is stored by reference, so later changes the caller makes to it show through
        // items.
        this.items = list;
        this.listener = configListener;
        this.name = str;
    }
}
