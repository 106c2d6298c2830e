/*
 * Room's databaseBuilder in LwWidgetDatabase.getInstance finds this class by its _Impl name. The
 * change tracker and clearAllTables both name exactly the LwWidgetInfo and LwWidgetId tables, so a
 * new table must be added to both lists.
 */
package com.obrinex.libwidget.internal.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import unnamed.RoomSchemaDelegate
import unnamed.WidgetDao

/** The database class Room's annotation processor would generate; the schema is RoomSchemaDelegate's. */
class LwWidgetDatabase_Impl : LwWidgetDatabase() {
    /**
     * One WidgetDao per database, built on first use and then returned by every widgetDao call.
     */
    private val dao by lazy { WidgetDao(this) }

    override fun createOpenDelegate(): RoomOpenDelegate = RoomSchemaDelegate(this)

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), "LwWidgetInfo", "LwWidgetId")

    override fun clearAllTables() = performClear(false, "LwWidgetInfo", "LwWidgetId")

    fun internalOnOpen(db: SQLiteConnection) = internalInitInvalidationTracker(db)

    override fun widgetDao(): WidgetDao = dao
}
