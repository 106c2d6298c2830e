package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * Room's insert adapter with its binding open to the app's own insert loops.
 */
public abstract class EntityInsertAdapter<T> extends androidx.room.EntityInsertAdapter<T> {
    @Override
    public abstract void bind(SQLiteStatement statement, T entity);
}
