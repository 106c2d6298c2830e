/*
 * Room adapters turn PhotoRecord and ScannedNegativeId values into statements bound on a
 * SQLiteConnection the caller passes in, so each write runs in whatever transaction that caller
 * holds. insertPhoto and insertNegative each hand one entity to the matching insert adapter, and a
 * third adapter deletes negative rows that match an imageId.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.obrinex.core.image_analysis.data.db.ImageAnalysisDatabase_Impl;

/**
 * The photo analysis DAO of ImageAnalysisDatabase: the photos found to show a person
 * (portrait_images) and the photos scanned that show none (scanned_negative_images).
 */
public class ScopeHolder {
    public final ImageAnalysisDatabase_Impl database;
    /**
     * INSERT OR REPLACE means a record that conflicts with a stored row replaces that row instead
     * of failing, so a photo written twice keeps its newest path and timestamp.
     */
    public final EntityInsertAdapter<PhotoRecord> insertAdapter = new EntityInsertAdapter<PhotoRecord>() {
        @Override
        protected String createQuery() {
            return "INSERT OR REPLACE INTO `portrait_images` (`imageId`,`imagePath`,`timestampMs`) VALUES (?,?,?)";
        }

        @Override
        public void bind(SQLiteStatement statement, PhotoRecord entity) {
            // Bind indices start at 1 and follow the column list: id goes first, then path, then
            // dateAdded into timestampMs.
            statement.bindLong(1, entity.id);
            statement.bindText(2, entity.path);
            statement.bindLong(3, entity.dateAdded);
        }
    };
    public final EntityInsertAdapter<ScannedNegativeId> negativeInsertAdapter = new EntityInsertAdapter<ScannedNegativeId>() {
        @Override
        protected String createQuery() {
            return "INSERT OR REPLACE INTO `scanned_negative_images` (`imageId`) VALUES (?)";
        }

        @Override
        public void bind(SQLiteStatement statement, ScannedNegativeId entity) {
            statement.bindLong(1, entity.imageId);
        }
    };
    /**
     * The single placeholder is the WHERE key, so bind fills index 1 with the entity's imageId.
     */
    public final EntityDeleteOrUpdateAdapter<ScannedNegativeId> deleteAdapter = new EntityDeleteOrUpdateAdapter<ScannedNegativeId>() {
        @Override
        protected String createQuery() {
            return "DELETE FROM `scanned_negative_images` WHERE `imageId` = ?";
        }

        @Override
        protected void bind(SQLiteStatement statement, ScannedNegativeId entity) {
            statement.bindLong(1, entity.imageId);
        }
    };

    public ScopeHolder(ImageAnalysisDatabase_Impl database) {
        this.database = database;
    }

    public final void insertPhoto(SQLiteConnection connection, PhotoRecord record) {
        insertAdapter.insert(connection, record);
    }

    public final void insertNegative(SQLiteConnection connection, ScannedNegativeId id) {
        negativeInsertAdapter.insert(connection, id);
    }
}
