package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Locale;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * The keys the transition order is matched on: an item's name (kinds 7 and 9) or an order entry
 * (kinds 8 and 10), both lower-cased. Kind 5 clears every theme's recent-use mark in ThemeDb
 * before the theme just used is marked.
 */
public final class ConfigLambda implements Function1 {
    public final byte kind;

    public ConfigLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 5) {
            try (SQLiteStatement statement = ((SQLiteConnection) value).prepare("UPDATE ThemeDb SET isRecentUse = 0")) {
                statement.step();
            }
            return Unit.INSTANCE;
        }
        String key = kind == 7 || kind == 9 ? ((TransitionItem) value).name : String.valueOf(value);
        return key.toLowerCase(Locale.ROOT);
    }
}
