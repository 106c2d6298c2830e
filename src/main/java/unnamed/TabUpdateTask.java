/*
 * Runs one parameterised UPDATE on the connection it is given; a name that matches no row changes
 * nothing and inserts nothing.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sets one theme's trending score (from the remote config) in ThemeDb. */
public final class TabUpdateTask implements Function1<SQLiteConnection, Object> {
    public final int score;
    public final String name;

    public TabUpdateTask(int score, String name) {
        this.score = score;
        this.name = name;
    }

    @Override
    public final Object invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("UPDATE ThemeDb SET trendingScore = ? WHERE name = ?");
        try {
            // Placeholders are 1-based: index 1 takes the score and index 2 the name.
            statement.bindLong(1, score);
            statement.bindText(2, name);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            // The finally block closes the statement even when binding or stepping throws.
            statement.close();
        }
    }
}
