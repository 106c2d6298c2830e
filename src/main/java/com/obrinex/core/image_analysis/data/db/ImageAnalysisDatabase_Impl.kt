package com.obrinex.core.image_analysis.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import unnamed.RoomSchemaDelegate

/** The database class Room's annotation processor would generate; the schema is RoomSchemaDelegate's. */
class ImageAnalysisDatabase_Impl : ImageAnalysisDatabase() {
    override fun createOpenDelegate(): RoomOpenDelegate = RoomSchemaDelegate(this)

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), "portrait_images", "scanned_negative_images")

    override fun clearAllTables() = performClear(false, "portrait_images", "scanned_negative_images")

    fun internalOnOpen(db: SQLiteConnection) = internalInitInvalidationTracker(db)
}
