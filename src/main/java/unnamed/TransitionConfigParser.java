package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The remote "transition_order_config": a JSON array of transition names, first shown first.
 */
public final class TransitionConfigParser {
    private TransitionConfigParser() {
    }

    /** An empty order for a missing or malformed config. */
    public static List parseOrder(String json) {
        ArrayList order = new ArrayList();
        if (json == null || json.isEmpty()) {
            return order;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                order.add(array.getString(i));
            }
        } catch (JSONException e) {
            order.clear();
        }
        return order;
    }

    /**
     * The items named in the order come first, in that order; the rest follow as they were. Keys
     * of items and of order entries are compared through the two functions.
     */
    public static List sortByOrder(List items, List order, Function1 itemKey, Function1 orderKey) {
        ArrayList rest = new ArrayList(items);
        ArrayList sorted = new ArrayList();
        for (Object entry : order) {
            Object key = orderKey.invoke(entry);
            for (int i = 0; i < rest.size(); i++) {
                if (key.equals(itemKey.invoke(rest.get(i)))) {
                    sorted.add(rest.remove(i));
                    break;
                }
            }
        }
        sorted.addAll(rest);
        return sorted;
    }
}
