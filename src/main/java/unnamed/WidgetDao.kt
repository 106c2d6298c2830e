/*
 * Runs raw SQL for widget rows over Room's blocking connection. insert stores a LwWidgetInfo row
 * and returns its id, bind links a home-screen widget id to a row in LwWidgetId, and
 * findByWidgetId joins the two tables to read that row back. Writes open a transaction, while
 * reads run read-only without one. setCurrentIndex updates the shown photo on an existing row in
 * place.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

/** The DAO of LwWidgetDatabase, as Room would generate it. */
class WidgetDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val db: RoomDatabase = database

    /**
     * The id column is left out so SQLite assigns it. last_insert_rowid is read on the same
     * connection inside the same block, so it returns this insert's row id.
     */
    fun insert(entity: WidgetEntity): Long = performBlocking(database, false, true) { connection ->
        connection.prepare("INSERT INTO `LwWidgetInfo` (`background_path`,`widget_size`,`image_paths_json`,`slide_interval_seconds`,`current_image_index`,`widget_shape`,`label`) VALUES (?,?,?,?,?,?,?)").use {
            it.bindText(1, entity.backgroundPath)
            it.bindText(2, entity.widgetSize)
            it.bindText(3, entity.imagePathsJson)
            it.bindLong(4, entity.slideIntervalSeconds.toLong())
            it.bindLong(5, entity.currentImageIndex.toLong())
            it.bindText(6, entity.widgetShape)
            it.bindText(7, entity.label)
            it.step()
        }
        connection.prepare("SELECT last_insert_rowid()").use { it.step(); it.getLong(0) }
    }

    /**
     * With OR REPLACE, a key conflict removes the old link row instead of failing the insert.
     */
    fun bind(widgetId: Int, infoId: Long) = performBlocking(database, false, true) { connection ->
        connection.prepare("INSERT OR REPLACE INTO `LwWidgetId` (`widget_id`,`widget_info_id`) VALUES (?,?)").use {
            it.bindLong(1, widgetId.toLong())
            it.bindLong(2, infoId)
            it.step()
        }
    }

    /**
     * Only the first matching row is read, and the result is null when the widget id has no link.
     */
    fun findByWidgetId(widgetId: Int): WidgetEntity? = performBlocking(database, true, false) { connection ->
        connection.prepare("SELECT i.* FROM `LwWidgetInfo` i JOIN `LwWidgetId` w ON w.`widget_info_id` = i.`id` WHERE w.`widget_id` = ?").use {
            it.bindLong(1, widgetId.toLong())
            if (it.step()) read(it) else null
        }
    }

    fun boundWidgetIds(): List<Int> = performBlocking(database, true, false) { connection ->
        connection.prepare("SELECT `widget_id` FROM `LwWidgetId`").use {
            val ids = ArrayList<Int>()
            // Ids come back as SQLite integers and are narrowed to Int.
            while (it.step()) ids.add(it.getLong(0).toInt())
            ids
        }
    }

    fun setCurrentIndex(infoId: Long, index: Int) = performBlocking(database, false, true) { connection ->
        connection.prepare("UPDATE `LwWidgetInfo` SET `current_image_index` = ? WHERE `id` = ?").use {
            it.bindLong(1, index.toLong())
            it.bindLong(2, infoId)
            it.step()
        }
    }

    /**
     * Columns are found by name because SELECT i.* leaves their order to the table.
     */
    private fun read(s: SQLiteStatement): WidgetEntity {
        val names = s.getColumnNames()
        fun col(name: String) = names.indexOf(name)
        return WidgetEntity(
            s.getLong(col("id")), s.getText(col("background_path")), s.getText(col("widget_size")),
            s.getText(col("image_paths_json")), s.getLong(col("slide_interval_seconds")).toInt(),
            s.getLong(col("current_image_index")).toInt(), s.getText(col("widget_shape")), s.getText(col("label"))
        )
    }
}
