/*
 * Reads and writes ThemeRecord rows of the ThemeDb table through Room. insertAdapter turns a
 * record into an INSERT OR REPLACE, and getAll reads every row back into records. Both use the
 * same eleven-column order, with booleans stored as 1 or 0.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.List;

/**
 * The ThemeDb table of the app database: every theme's usage record, and inserting the defaults.
 */
public class FilterDao {
    public final RoomDatabase db;
    public final EntityInsertAdapter insertAdapter = new EntityInsertAdapter<ThemeRecord>() {
        @Override
        protected String createQuery() {
            // nullif writes an id of 0 as NULL instead of 0, while OR REPLACE lets a record with
            // an existing id overwrite that row.
            return "INSERT OR REPLACE INTO `ThemeDb` (`id`,`name`,`usageCount`,`isNew`,`firstUse`,`lastUse`,`trendingScore`,`isRecentUse`,`isFavoriteCategory`,`usageShare`,`usageView`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SQLiteStatement statement, ThemeRecord entity) {
            statement.bindLong(1, entity.id);
            statement.bindText(2, entity.name);
            statement.bindLong(3, entity.usageCount);
            // Booleans go in as 1 or 0, and getAll reads any nonzero value back as true.
            statement.bindLong(4, entity.isNew ? 1 : 0);
            statement.bindLong(5, entity.firstUse);
            statement.bindLong(6, entity.lastUse);
            statement.bindLong(7, entity.trendingScore);
            statement.bindLong(8, entity.isRecentUse ? 1 : 0);
            statement.bindLong(9, entity.isFavoriteCategory ? 1 : 0);
            statement.bindLong(10, entity.usageShare);
            statement.bindLong(11, entity.usageView);
        }
    };

    public FilterDao(RoomDatabase db) {
        this.db = db;
    }

    /** Every row of ThemeDb. */
    public List getAll() {
        // Runs read-only and outside a transaction, blocking the calling thread until every row is
        // read.
        return (List) DBUtil.performBlocking(db, true, false, connection -> {
            ArrayList rows = new ArrayList();
            try (SQLiteStatement statement = connection.prepare("SELECT * FROM ThemeDb")) {
                while (statement.step()) {
                    // Indices 0 to 10 follow the table's column order, as in the insert, so a
                    // reordered or added column shifts every field. The int fields keep the low 32
                    // bits of the stored long.
                    rows.add(new ThemeRecord(statement.getLong(0), statement.getText(1), (int) statement.getLong(2), statement.getLong(3) != 0,
                            statement.getLong(4), statement.getLong(5), (int) statement.getLong(6), statement.getLong(7) != 0,
                            statement.getLong(8) != 0, (int) statement.getLong(9), (int) statement.getLong(10)));
                }
            }
            return rows;
        });
    }
}
