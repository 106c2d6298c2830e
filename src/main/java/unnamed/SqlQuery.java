package unnamed;

import androidx.room.RoomDatabase;

/** A raw query and the Room database that runs it. */
public final class SqlQuery {
    public final RoomDatabase database;
    public final String sql;

    public SqlQuery(RoomDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    public final String getSql() {
        return sql;
    }
}
