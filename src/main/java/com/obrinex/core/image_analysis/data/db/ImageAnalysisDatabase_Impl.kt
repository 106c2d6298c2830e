/*
 * Supplies the concrete database that Room.databaseBuilder locates by its _Impl name. It provides
 * the DAO, the open delegate RoomSchemaDelegate and the two table names used for invalidation
 * tracking and clearing.
 */
package com.obrinex.core.image_analysis.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import unnamed.LazyProvider2
import unnamed.RoomSchemaDelegate
import unnamed.ScopeHolder

/** The database class Room's annotation processor would generate; the schema is RoomSchemaDelegate's. */
class ImageAnalysisDatabase_Impl : ImageAnalysisDatabase() {
    /**
     * The DAO is built on the first imageAnalysisDao() call and then reused for every later call.
     */
    private val dao = lazy(LazyProvider2(this, 24))

    override fun imageAnalysisDao(): ScopeHolder = dao.value as ScopeHolder

    override fun createOpenDelegate(): RoomOpenDelegate = RoomSchemaDelegate(this)

    /**
     * Both tables are registered, so observers of either one hear of its changes.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), "portrait_images", "scanned_negative_images")

    override fun clearAllTables() = performClear(false, "portrait_images", "scanned_negative_images")

    /**
     * Initialises the invalidation tracker on the opened connection.
     */
    fun internalOnOpen(db: SQLiteConnection) = internalInitInvalidationTracker(db)
}
