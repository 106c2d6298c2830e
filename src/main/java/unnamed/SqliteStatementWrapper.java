/*
 * Adapts an Android SQLiteStatement to the SqlStatement interface by passing it to the program
 * wrapper base and forwarding executeUpdateDelete.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements SqlStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }
}
