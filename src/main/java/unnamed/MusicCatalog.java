package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The AI studio's templates as last loaded, by app package, for the tabs that show them without
 * loading again. Each read hands out a copy.
 */
public final class MusicCatalog {
    public static final Map<String, List> cache = new HashMap<>();

    private MusicCatalog() {
    }

    public static List loadCategories(Context context) {
        List items = cache.get(context.getPackageName());
        return items == null ? new ArrayList() : new ArrayList(items);
    }
}
