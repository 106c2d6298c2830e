/*
 * Bundles one string with a kind code and applies one of seven operations to the input passed to
 * invoke. Kinds 0 and 2 test whether an image path or a text item id equals the string, and kind 1
 * combines the string with an input string. Kinds 3 to 5 run one ThemeDb update for the row with
 * that name, and any other kind loads that row as a ThemeRecord.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.data.model.TextItem;

public final class ThemeDbOperation implements ClickHandler {
    /**
     * Selects the branch in invoke; values above 5 (and negative values) all take the default
     * query branch.
     */
    public final byte kind;
    public final String value;

    public ThemeDbOperation(String str, byte kind) {
        this.kind = kind;
        this.value = str;
    }

    @Override // unnamed.ClickHandler
    public final Object invoke(Object input) {
        SQLiteStatement compileStatement;
        Object value = this.value;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Image image = (Image) input;
                // Returns a boxed Boolean, true only when the image path equals the stored string.
                return Boolean.valueOf(Equality.areEqual(image.getPath(), (String) value));
            case 1:
                String acc = (String) input;
                // When StringUtils.isEmpty accepts acc, the longer of acc and value is returned,
                // with acc winning ties; otherwise value is prepended, so value "x" and acc "ab"
                // give "xab".
                if (StringUtils.isEmpty(acc)) {
                    return acc.length() >= ((String) value).length() ? acc : (String) value;
                }
                return ((String) value).concat(acc);
            case 2:
                TextItem textItem = (TextItem) input;
                return Boolean.valueOf(Equality.areEqual(textItem.getId(), (String) value));
            case 3:
                SQLiteConnection usageDb = (SQLiteConnection) input;
                // The name is bound as parameter 1, and step() runs the update; the statement is
                // closed in finally, even when binding or stepping throws.
                compileStatement = usageDb.prepare("UPDATE ThemeDb SET usageCount = usageCount + 1 WHERE name = ?");
                try {
                    compileStatement.bindText(1, (String) value);
                    compileStatement.step();
                    return unit;
                } finally {
                    compileStatement.close();
                }
            case 4:
                SQLiteConnection recentDb = (SQLiteConnection) input;
                // Same pattern as kind 3, but it sets isRecentUse to 1 for the matching name.
                compileStatement = recentDb.prepare("UPDATE ThemeDb SET isRecentUse = 1 WHERE name = ?");
                try {
                    compileStatement.bindText(1, (String) value);
                    compileStatement.step();
                    return unit;
                } finally {
                    compileStatement.close();
                }
            case 5:
                SQLiteConnection newFlagDb = (SQLiteConnection) input;
                // Same pattern again, clearing isNew to 0 for the matching name.
                compileStatement = newFlagDb.prepare("UPDATE ThemeDb SET isNew = 0 WHERE name = ?");
                try {
                    compileStatement.bindText(1, (String) value);
                    compileStatement.step();
                    return unit;
                } finally {
                    compileStatement.close();
                }
            default:
                SQLiteConnection queryDb = (SQLiteConnection) input;
                compileStatement = queryDb.prepare("SELECT * FROM ThemeDb WHERE name = ?");
                try {
                    compileStatement.bindText(1, (String) value);
                    // Every column index is looked up by name before stepping;
                    // getColumnIndexOrThrow throws if any of the eleven columns is missing.
                    int columnIndexOf = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "id");
                    int columnIndexOf2 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "name");
                    int columnIndexOf3 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "usageCount");
                    int columnIndexOf4 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "isNew");
                    int columnIndexOf5 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "firstUse");
                    int columnIndexOf6 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "lastUse");
                    int columnIndexOf7 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "trendingScore");
                    int columnIndexOf8 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "isRecentUse");
                    int columnIndexOf9 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "isFavoriteCategory");
                    int columnIndexOf10 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "usageShare");
                    int columnIndexOf11 = SQLiteStatementUtil.getColumnIndexOrThrow(compileStatement, "usageView");
                    ThemeRecord themeRecord = null;
                    // Only the first row is read; no match leaves themeRecord null, and extra rows
                    // with the same name are ignored.
                    if (compileStatement.step()) {
                        // Flag columns are stored as integers and turned into booleans with != 0,
                        // so any nonzero value reads as true; count columns are narrowed from long
                        // to int.
                        themeRecord = new ThemeRecord(compileStatement.getLong(columnIndexOf), compileStatement.getText(columnIndexOf2), (int) compileStatement.getLong(columnIndexOf3), ((int) compileStatement.getLong(columnIndexOf4)) != 0, compileStatement.getLong(columnIndexOf5), compileStatement.getLong(columnIndexOf6), (int) compileStatement.getLong(columnIndexOf7), ((int) compileStatement.getLong(columnIndexOf8)) != 0, ((int) compileStatement.getLong(columnIndexOf9)) != 0, (int) compileStatement.getLong(columnIndexOf10), (int) compileStatement.getLong(columnIndexOf11));
                    }
                    return themeRecord;
                } finally {
                    compileStatement.close();
                }
        }
    }
}
