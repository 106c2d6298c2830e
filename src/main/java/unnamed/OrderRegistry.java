/*
 * Shared map from string keys to the lowest priority recorded for each, with every access
 * synchronized. An unknown key reports Integer.MAX_VALUE, which is above any recorded value.
 */
package unnamed;

import java.util.HashMap;

public final class OrderRegistry {
    public static final OrderRegistry INSTANCE = new OrderRegistry();
    public static final HashMap priorities = new HashMap<>();

    public final synchronized int getIndex(String str) {
        str.getClass();
        Integer num = (Integer) priorities.get(str);
        if (num != null) {
            return num.intValue();
        }
        return Integer.MAX_VALUE;
    }

    public final synchronized void setPriority(int priority, String str) {
        str.getClass();
        Integer num = (Integer) priorities.get(str);
        // Only a lower value replaces an existing entry; for example, setting 5, then 3, then 7
        // leaves 3.
        if (num == null || priority < num.intValue()) {
            priorities.put(str, priority);
            StringUtils.substringAfterLast('/', str, str);
        }
    }
}
