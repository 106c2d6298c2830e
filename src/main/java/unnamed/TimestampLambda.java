package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

/** Stamps a theme's row in ThemeDb with a time: kind 1 its first use, kind 0 its last use. */
public final class TimestampLambda implements ClickHandler {
    public final long time;
    public final String name;
    public final byte kind;

    public TimestampLambda(long time, String name, byte kind) {
        this.time = time;
        this.name = name;
        this.kind = kind;
    }

    @Override // unnamed.ClickHandler
    public final Object invoke(Object input) {
        String sql = kind == 1 ? "UPDATE ThemeDb SET firstUse = ? WHERE name = ?" : "UPDATE ThemeDb SET lastUse = ? WHERE name = ?";
        try (SQLiteStatement statement = ((SQLiteConnection) input).prepare(sql)) {
            statement.bindLong(1, time);
            statement.bindText(2, name);
            statement.step();
        }
        return Unit.INSTANCE;
    }
}
