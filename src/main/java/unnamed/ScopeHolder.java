package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;

/**
 * The photo analysis table: its insert and delete adapters.
 */
public class ScopeHolder {
    public final EntityInsertAdapter insertAdapter;
    public final EntityDeleteOrUpdateAdapter deleteAdapter;

    public ScopeHolder(EntityInsertAdapter insertAdapter, EntityDeleteOrUpdateAdapter deleteAdapter) {
        this.insertAdapter = insertAdapter;
        this.deleteAdapter = deleteAdapter;
    }
}
