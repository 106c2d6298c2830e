/*
 * Keeps media rows in memory as a content provider. Each insert appends its uri and its values to
 * two parallel lists at the same index. Each query scans those lists in insertion order and builds
 * a cursor from the rows that were stored under exactly the queried uri and that pass the
 * selection. Delete and update change nothing and report zero rows.
 */
package com.jalnorex.slideshow.features.library;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** The device's media store for tests: rows inserted under a uri are what its queries read. */
public class MediaStoreRule extends ContentProvider {
    /**
     * Parallel with rows: index i holds the uri that row i was inserted under.
     */
    private final List<Uri> uris = new ArrayList<>();
    private final List<ContentValues> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        uris.add(uri);
        rows.add(values);
        // Appends the new row count to the uri, so the first insert returns .../1 and the third
        // returns .../3.
        return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int i = 0; i < rows.size(); i++) {
            // The library's folder queries: "_data LIKE ?" with "<folder>/%".
            boolean inFolder = selection == null || ((String) rows.get(i).get("_data")).startsWith(args[0].replace("%", ""));
            // The collections' date queries: "date_added BETWEEN ? AND ?", in seconds.
            if (selection != null && selection.contains("BETWEEN")) {
                long added = rows.get(i).getAsLong("date_added");
                inFolder = Long.parseLong(args[0]) <= added && added <= Long.parseLong(args[1]);
            }
            if (uris.get(i).equals(uri) && inFolder) {
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    // Cells follow the projection's order, and a column missing from the row's
                    // values comes back as null.
                    row[c] = rows.get(i).get(projection[c]);
                }
                cursor.addRow(row);
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
