/*
 * Works on an SQLite database in three ways: it lists a table's columns from an empty query,
 * limits the database file to owner-only read and write, and creates a table if it is absent, then
 * checks it against a required column list. ensureTableSchema uses getTableColumns for that check.
 * It logs through the Logger3 instance's log, and when a check fails it reports through
 * errorReporter and rethrows.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;

/**
 * Google Mobile Ads measurement's database helpers that were merged into LibraryAdHelper: a
 * table's columns, the database file's permissions, a table's schema check. They read that
 * library's internals (its logger and error reporter), which no served artifact holds under these
 * names. Nothing in the app calls them.
 */
public abstract class LibraryAdHelperLibraryRoles {
    public static final NoOpMarker UNUSED_DEFAULT = new NoOpMarker((byte) 0);

    public static HashSet getTableColumns(SQLiteDatabase database, String table) {
        HashSet columns = new HashSet();
        // LIMIT 0 returns no rows, so the cursor carries only the column names. The table name
        // goes into the SQL text as given.
        String sql = new StringBuilder("SELECT * FROM ").append(table).append(" LIMIT 0").toString();
        Cursor cursor = database.rawQuery(sql, null);
        try {
            String[] strings = cursor.getColumnNames();
            Collections.addAll(columns, strings);
        } finally {
            // Closing in finally releases the cursor even when reading the names throws.
            cursor.close();
        }
        return columns;
    }

    public static void restrictDatabaseFilePermissions(Logger3 instance, SQLiteDatabase database) {
        LogHelper logHelper = instance.log;
        String path = database.getPath();
        int apiLevel = SystemInfo.apiLevel;
        File file = new File(path);
        // Read and write are first cleared for everyone, then granted back to the owner only, so
        // the owner alone keeps access. A failed step is only logged, and the later steps still
        // run.
        if (!file.setReadable(false, false)) {
            logHelper.warn("Failed to turn off database read permission");
        }
        if (!file.setWritable(false, false)) {
            logHelper.warn("Failed to turn off database write permission");
        }
        if (!file.setReadable(true, true)) {
            logHelper.warn("Failed to turn on database read permission for owner");
        }
        if (!file.setWritable(true, true)) {
            logHelper.warn("Failed to turn on database write permission for owner");
        }
    }

    public static void ensureTableSchema(Logger3 instance,
            SQLiteDatabase database,
            String tableName,
            String createSql,
            String requiredColumns,
            String[] alterations) {
        LogHelper logHelper = instance.log;
        Cursor cursor = null;
        boolean exists = false;
        try {
            cursor =
                    database.query(
                            "SQLITE_MASTER",
                            new String[]{"name"},
                            "name=?",
                            new String[]{tableName},
                            null,
                            null,
                            null);
            // Any SQLITE_MASTER row with that name counts as an existing table.
            if (cursor.moveToFirst()) {
                exists = true;
            }
        } catch (SQLiteException e) {
            logHelper.warnDetails("Error querying for table", tableName, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!exists) {
            database.execSQL(createSql);
        }
        try {
            // Each checked column is removed from this set, so afterwards it holds only the
            // columns not yet accounted for.
            HashSet tableCols = getTableColumns(database, tableName);
            // The list is split on commas without trimming, so a space after a comma becomes part
            // of the next name.
            String[] columns = requiredColumns.split(",");
            int i = 0;
            while (i < columns.length) {
                // Example: required "id,name" on a table with id, name and ts leaves {ts}. A table
                // without name throws here instead.
                if (!tableCols.remove(columns[i])) {
                    throw new SQLiteException(
                            "Table " + tableName + " is missing required column: " + columns[i]);
                }
                i += 1;
            }
            if (alterations != null) {
                i = 0;
                // alterations holds pairs of column name and the SQL that adds it
                while (i < alterations.length) {
                    // A column already present is only removed from the set. A missing one has the
                    // next element, its add statement, run. An odd-length array makes i + 1 go
                    // past the end.
                    if (!tableCols.remove(alterations[i])) {
                        database.execSQL(alterations[i + 1]);
                    }
                    i += 2;
                }
            }
            // Leftover columns are neither required nor listed in alterations, and they only cause
            // a warning.
            if (!tableCols.isEmpty()) {
                logHelper.warnDetails("Table has extra columns. table, columns", tableName,
                        TextUtils.join(", ", tableCols));
            }
        } catch (SQLiteException e2) {
            // Any SQLiteException from the checks, including the missing-column one and one from
            // getTableColumns, is reported with the table name before being rethrown to the
            // caller.
            instance.errorReporter.report(tableName, "Failed to verify columns on table that was just created");
            throw e2;
        }
    }
}
