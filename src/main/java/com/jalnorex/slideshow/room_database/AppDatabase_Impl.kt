/*
 * The concrete AppDatabase that Room looks up by name. It lists the seven tables for invalidation
 * tracking and for clearing, hands the open delegate to RoomSchemaDelegate, and builds the
 * FilterDao lazily on first use.
 */
package com.jalnorex.slideshow.room_database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import unnamed.FilterDao
import unnamed.LazyProvider2
import unnamed.RoomSchemaDelegate

/** The database class Room's annotation processor would generate; the schema is RoomSchemaDelegate's. */
class AppDatabase_Impl : AppDatabase() {
    /**
     * These names feed both the invalidation tracker and clearAllTables, so any table the schema
     * adds must be listed here too.
     */
    private val tables = arrayOf("ThemeDb", "EffectDb", "FrameDb", "TransitDb", "MusicDb", "RatioDb", "DurationDb")
    private val filterDaoLazy = lazy(LazyProvider2(this, 2))

    override fun filterDao(): FilterDao = filterDaoLazy.value as FilterDao

    override fun createOpenDelegate(): RoomOpenDelegate = RoomSchemaDelegate(this)

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), *tables)

    override fun clearAllTables() = performClear(false, *tables)

    fun internalOnOpen(db: SQLiteConnection) = internalInitInvalidationTracker(db)
}
