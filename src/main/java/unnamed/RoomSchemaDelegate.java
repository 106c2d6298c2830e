/*
 * Supplies Room's open callbacks for three separate databases from one class, picking each
 * database's schema by a byte fixed in the constructor. Each constructor passes a schema version
 * and two hash strings to RoomOpenDelegate and records which database it serves. createAllTables,
 * dropAllTables, onOpen, onPreMigrate and onValidateSchema then switch on that byte to run the
 * matching SQL or checks. createAllTables writes the first hash string into room_master_table.
 * onValidateSchema compares each table read back from the connection with a hand-built TableInfo
 * and stops at the first difference, while onOpen hands the open connection back to the owning
 * database object.
 */
package unnamed;

import androidx.room.RoomDatabase;
import com.obrinex.core.image_analysis.data.db.ImageAnalysisDatabase_Impl;
import com.obrinex.libwidget.internal.db.LwWidgetDatabase_Impl;
import com.jalnorex.slideshow.room_database.AppDatabase_Impl;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Both fields are final and each constructor sets them as a matching pair, so the cast chosen by
 * databaseIndex in onOpen always fits the runtime class of database.
 */
public final class RoomSchemaDelegate extends RoomOpenDelegate {
   /**
    * The owning database, whose runtime class is whichever of the three _Impl types the
    * constructor received; onOpen casts it back to that type.
    */
   public final RoomDatabase database;
   // 0 = AppDatabase, 1 = ImageAnalysisDatabase, 2 = LwWidgetDatabase
   public final byte databaseIndex;

   /**
    * Schema version 2 for the image-analysis database; the first hash string must equal the one
    * inserted into room_master_table by case 1 of createAllTables, so a schema change has to
    * update both places.
    */
   public RoomSchemaDelegate(ImageAnalysisDatabase_Impl database) {
      super(2, "4c76af81940b2f81cab563f50f0c07d2", "82cf6855066121e4fa4362366c572e51");
      this.databaseIndex = 1;
      this.database = database;
   }

   /**
    * Schema version 4 for the widget database; its first hash string reappears in the default
    * branch of createAllTables, and the two must stay identical.
    */
   public RoomSchemaDelegate(LwWidgetDatabase_Impl database) {
      super(4, "e0f3ef250223686423bf8448ef83aa63", "2f3555e688d4c2dd0edf848853609fc5");
      this.databaseIndex = 2;
      this.database = database;
   }

   /**
    * Schema version 2 for the slideshow AppDatabase; its first hash string is the one case 0 of
    * createAllTables writes into room_master_table.
    */
   public RoomSchemaDelegate(AppDatabase_Impl database) {
      super(2, "4b6449fcc84c7179c113e7539844d237", "b67676d0710f92b7a8a4dca414fc7b48");
      this.databaseIndex = 0;
      this.database = database;
   }

   /**
    * Creates every entity table of the selected database plus room_master_table. IF NOT EXISTS
    * makes a repeat call leave existing tables and their rows untouched, so this never clears
    * data; only the room_master_table row is rewritten.
    */
   @Override
   public void createAllTables(SQLiteConnection db) {
      byte index = this.databaseIndex;
      // getClass() on a null connection throws NullPointerException here, before any SQL runs; the
      // other callbacks open with the same step.
      db.getClass();
      switch (index) {
          case 0:
              // ThemeDb carries four columns beyond the seven shared by the other tables. Every
              // name, type and NOT NULL flag here must match themeColumns in onValidateSchema, or
              // validation fails on the next open.
              SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `ThemeDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `usageCount` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `firstUse` INTEGER NOT NULL, `lastUse` INTEGER NOT NULL, `trendingScore` INTEGER NOT NULL, `isRecentUse` INTEGER NOT NULL, `isFavoriteCategory` INTEGER NOT NULL, `usageShare` INTEGER NOT NULL, `usageView` INTEGER NOT NULL)");
              SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `EffectDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `usageCount` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `firstUse` INTEGER NOT NULL, `lastUse` INTEGER NOT NULL, `trendingScore` INTEGER NOT NULL)");
              SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `FrameDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `usageCount` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `firstUse` INTEGER NOT NULL, `lastUse` INTEGER NOT NULL, `trendingScore` INTEGER NOT NULL)");
              // TransitDb names its fourth flag column isFirstUse where its siblings use firstUse;
              // transitColumns in onValidateSchema uses the same name, so the two must change
              // together.
              SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `TransitDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `usageCount` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `isFirstUse` INTEGER NOT NULL, `lastUse` INTEGER NOT NULL, `trendingScore` INTEGER NOT NULL)");
              SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `MusicDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `usageCount` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `firstUse` INTEGER NOT NULL, `lastUse` INTEGER NOT NULL, `trendingScore` INTEGER NOT NULL)");
              SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `RatioDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `usageCount` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `firstUse` INTEGER NOT NULL, `lastUse` INTEGER NOT NULL, `trendingScore` INTEGER NOT NULL)");
              SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `DurationDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `usageCount` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `firstUse` INTEGER NOT NULL, `lastUse` INTEGER NOT NULL, `trendingScore` INTEGER NOT NULL)");
              // room_master_table holds a single row keyed by id 42, and INSERT OR REPLACE on the
              // next line overwrites that row instead of adding another, so only the latest hash
              // is kept.
              SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
              // This hash string is the same one the AppDatabase constructor passes first to
              // super.
              SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4b6449fcc84c7179c113e7539844d237')");
              break;
          case 1:
              // imageId is a declared primary key without AUTOINCREMENT, so rows take whatever id
              // the caller supplies, and a plain insert of an imageId already present fails the
              // PRIMARY KEY constraint.
              SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `portrait_images` (`imageId` INTEGER NOT NULL, `imagePath` TEXT NOT NULL, `timestampMs` INTEGER NOT NULL, PRIMARY KEY(`imageId`))");
              // With imageId as its only column and primary key, this table holds each id at most
              // once.
              SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `scanned_negative_images` (`imageId` INTEGER NOT NULL, PRIMARY KEY(`imageId`))");
              SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
              SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c76af81940b2f81cab563f50f0c07d2')");
              break;
          default:
              // label is the only column in the three schemas with a DEFAULT clause; the default
              // value given for label in onValidateSchema must match it exactly.
              SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `LwWidgetInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `background_path` TEXT NOT NULL, `widget_size` TEXT NOT NULL, `image_paths_json` TEXT NOT NULL, `slide_interval_seconds` INTEGER NOT NULL, `current_image_index` INTEGER NOT NULL, `widget_shape` TEXT NOT NULL, `label` TEXT NOT NULL DEFAULT '')");
              // No foreign key links widget_info_id to LwWidgetInfo, so deleting an LwWidgetInfo
              // row leaves LwWidgetId rows that point at it unchanged.
              SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `LwWidgetId` (`widget_id` INTEGER NOT NULL, `widget_info_id` INTEGER NOT NULL, PRIMARY KEY(`widget_id`))");
              SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
              // Matches the first hash string passed by the LwWidgetDatabase constructor.
              SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e0f3ef250223686423bf8448ef83aa63')");
      }
   }

   /**
    * Drops only the entity tables of the selected database and leaves room_master_table in place;
    * a later createAllTables overwrites its row. IF EXISTS lets this run on a partly created
    * schema without error.
    */
   @Override
   public void dropAllTables(SQLiteConnection db) {
      byte index = this.databaseIndex;
      db.getClass();
      switch (index) {
          case 0:
              SQLite.execSQL(db, "DROP TABLE IF EXISTS `ThemeDb`");
              SQLite.execSQL(db, "DROP TABLE IF EXISTS `EffectDb`");
              SQLite.execSQL(db, "DROP TABLE IF EXISTS `FrameDb`");
              SQLite.execSQL(db, "DROP TABLE IF EXISTS `TransitDb`");
              SQLite.execSQL(db, "DROP TABLE IF EXISTS `MusicDb`");
              SQLite.execSQL(db, "DROP TABLE IF EXISTS `RatioDb`");
              SQLite.execSQL(db, "DROP TABLE IF EXISTS `DurationDb`");
              break;
          case 1:
              SQLite.execSQL(db, "DROP TABLE IF EXISTS `portrait_images`");
              SQLite.execSQL(db, "DROP TABLE IF EXISTS `scanned_negative_images`");
              break;
          default:
              SQLite.execSQL(db, "DROP TABLE IF EXISTS `LwWidgetInfo`");
              SQLite.execSQL(db, "DROP TABLE IF EXISTS `LwWidgetId`");
      }
   }

   @Override
   public void onCreate(SQLiteConnection db) {
      byte index = this.databaseIndex;
      db.getClass();
   }

   /**
    * Hands the opened connection to the owning database's internalOnOpen. The cast is picked by
    * databaseIndex, which each constructor set together with database, so a case 0 owner is an
    * AppDatabase_Impl and a case 1 owner an ImageAnalysisDatabase_Impl.
    */
   @Override
   public void onOpen(SQLiteConnection db) {
      byte index = this.databaseIndex;
      RoomDatabase owner = this.database;
      db.getClass();
      switch (index) {
          case 0:
              ((AppDatabase_Impl)owner).internalOnOpen(db);
              break;
          case 1:
              ((ImageAnalysisDatabase_Impl)owner).internalOnOpen(db);
              break;
          default:
              ((LwWidgetDatabase_Impl)owner).internalOnOpen(db);
      }
   }

   @Override
   public void onPostMigrate(SQLiteConnection db) {
      byte index = this.databaseIndex;
      db.getClass();
   }

   /**
    * All three databases take the same step here, calling DBUtil.dropFtsSyncTriggers on the
    * connection; the branches differ only in which index reaches them.
    */
   @Override
   public void onPreMigrate(SQLiteConnection db) {
      byte index = this.databaseIndex;
      db.getClass();
      switch (index) {
          case 0:
              DBUtil.dropFtsSyncTriggers(db);
              break;
          case 1:
              DBUtil.dropFtsSyncTriggers(db);
              break;
          default:
              DBUtil.dropFtsSyncTriggers(db);
      }
   }

   /**
    * Builds the expected TableInfo for each table of the selected database and reads the live one
    * with TableInfo.read. It returns a failed ValidationResult naming the first table that
    * differs, with both descriptions in the message, and returns success with a null message only
    * when every table matches.
    */
   @Override
   public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
      byte index = this.databaseIndex;
      db.getClass();
      switch (index) {
          case 0:
          {
              // Column arguments are name, SQL type, NOT NULL flag, primary key position, default
              // value and a final flag; every ThemeDb column is NOT NULL with no default, as in
              // its CREATE statement.
              Map themeColumns = new LinkedHashMap();
              // The primaryKeyPosition argument is 1 only for the primary key column in each table
              // and 0 for every other column.
              themeColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
              themeColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
              themeColumns.put("usageCount", new TableInfo.Column("usageCount", "INTEGER", true, 0, null, 1));
              themeColumns.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
              themeColumns.put("firstUse", new TableInfo.Column("firstUse", "INTEGER", true, 0, null, 1));
              themeColumns.put("lastUse", new TableInfo.Column("lastUse", "INTEGER", true, 0, null, 1));
              themeColumns.put("trendingScore", new TableInfo.Column("trendingScore", "INTEGER", true, 0, null, 1));
              themeColumns.put("isRecentUse", new TableInfo.Column("isRecentUse", "INTEGER", true, 0, null, 1));
              themeColumns.put("isFavoriteCategory", new TableInfo.Column("isFavoriteCategory", "INTEGER", true, 0, null, 1));
              themeColumns.put("usageShare", new TableInfo.Column("usageShare", "INTEGER", true, 0, null, 1));
              themeColumns.put("usageView", new TableInfo.Column("usageView", "INTEGER", true, 0, null, 1));
              LinkedHashSet themeForeignKeys = new LinkedHashSet();
              LinkedHashSet themeIndices = new LinkedHashSet();
              // The expected table declares no foreign keys and no indices, so both sets stay
              // empty, as they do for every table below.
              TableInfo themeExpected = new TableInfo("ThemeDb", themeColumns, themeForeignKeys, themeIndices);
              // TableInfo.read inspects the live table through the connection; a table that is
              // missing reads back with no columns, so equals fails and the check reports it.
              TableInfo themeFound = TableInfo.read(db, "ThemeDb");
              // For example, if the stored ThemeDb lacked usageView, the found column map would
              // hold 10 entries against 11 expected, equals would fail, and the method would
              // return false without checking EffectDb or any later table.
              if (!themeExpected.equals(themeFound)) {
                  // The message gives the table name, the entity class in parentheses, then the
                  // expected and found descriptions on their own lines.
                  return new RoomOpenDelegate.ValidationResult(false, "ThemeDb(com.jalnorex.slideshow.room_database.theme.ThemeDb).\n Expected:\n" + themeExpected + "\n Found:\n" + themeFound);
              } else {
                  // Tables are checked in the order ThemeDb, EffectDb, FrameDb, TransitDb,
                  // MusicDb, RatioDb, DurationDb, each inside the previous else, so a failure
                  // reports only the earliest mismatching table.
                  Map effectColumns = new LinkedHashMap();
                  effectColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                  effectColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                  effectColumns.put("usageCount", new TableInfo.Column("usageCount", "INTEGER", true, 0, null, 1));
                  effectColumns.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
                  effectColumns.put("firstUse", new TableInfo.Column("firstUse", "INTEGER", true, 0, null, 1));
                  effectColumns.put("lastUse", new TableInfo.Column("lastUse", "INTEGER", true, 0, null, 1));
                  effectColumns.put("trendingScore", new TableInfo.Column("trendingScore", "INTEGER", true, 0, null, 1));
                  LinkedHashSet effectForeignKeys = new LinkedHashSet();
                  LinkedHashSet effectIndices = new LinkedHashSet();
                  TableInfo effectExpected = new TableInfo("EffectDb", effectColumns, effectForeignKeys, effectIndices);
                  TableInfo effectFound = TableInfo.read(db, "EffectDb");
                  if (!effectExpected.equals(effectFound)) {
                      return new RoomOpenDelegate.ValidationResult(false, "EffectDb(com.jalnorex.slideshow.room_database.effect.EffectDb).\n Expected:\n" + effectExpected + "\n Found:\n" + effectFound);
                  } else {
                      Map frameColumns = new LinkedHashMap();
                      frameColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                      frameColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                      frameColumns.put("usageCount", new TableInfo.Column("usageCount", "INTEGER", true, 0, null, 1));
                      frameColumns.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
                      frameColumns.put("firstUse", new TableInfo.Column("firstUse", "INTEGER", true, 0, null, 1));
                      frameColumns.put("lastUse", new TableInfo.Column("lastUse", "INTEGER", true, 0, null, 1));
                      frameColumns.put("trendingScore", new TableInfo.Column("trendingScore", "INTEGER", true, 0, null, 1));
                      LinkedHashSet frameForeignKeys = new LinkedHashSet();
                      LinkedHashSet frameIndices = new LinkedHashSet();
                      TableInfo frameExpected = new TableInfo("FrameDb", frameColumns, frameForeignKeys, frameIndices);
                      TableInfo frameFound = TableInfo.read(db, "FrameDb");
                      if (!frameExpected.equals(frameFound)) {
                          return new RoomOpenDelegate.ValidationResult(false, "FrameDb(com.jalnorex.slideshow.room_database.frame.FrameDb).\n Expected:\n" + frameExpected + "\n Found:\n" + frameFound);
                      } else {
                          Map transitColumns = new LinkedHashMap();
                          transitColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                          transitColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                          transitColumns.put("usageCount", new TableInfo.Column("usageCount", "INTEGER", true, 0, null, 1));
                          transitColumns.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
                          // Uses isFirstUse to match the TransitDb CREATE statement; a column
                          // named firstUse here would never match the stored table.
                          transitColumns.put("isFirstUse", new TableInfo.Column("isFirstUse", "INTEGER", true, 0, null, 1));
                          transitColumns.put("lastUse", new TableInfo.Column("lastUse", "INTEGER", true, 0, null, 1));
                          transitColumns.put("trendingScore", new TableInfo.Column("trendingScore", "INTEGER", true, 0, null, 1));
                          LinkedHashSet transitForeignKeys = new LinkedHashSet();
                          LinkedHashSet transitIndices = new LinkedHashSet();
                          TableInfo transitExpected = new TableInfo("TransitDb", transitColumns, transitForeignKeys, transitIndices);
                          TableInfo transitFound = TableInfo.read(db, "TransitDb");
                          if (!transitExpected.equals(transitFound)) {
                              return new RoomOpenDelegate.ValidationResult(false, "TransitDb(com.jalnorex.slideshow.room_database.transit.TransitDb).\n Expected:\n" + transitExpected + "\n Found:\n" + transitFound);
                          } else {
                              Map musicColumns = new LinkedHashMap();
                              musicColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                              musicColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                              musicColumns.put("usageCount", new TableInfo.Column("usageCount", "INTEGER", true, 0, null, 1));
                              musicColumns.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
                              musicColumns.put("firstUse", new TableInfo.Column("firstUse", "INTEGER", true, 0, null, 1));
                              musicColumns.put("lastUse", new TableInfo.Column("lastUse", "INTEGER", true, 0, null, 1));
                              musicColumns.put("trendingScore", new TableInfo.Column("trendingScore", "INTEGER", true, 0, null, 1));
                              LinkedHashSet musicForeignKeys = new LinkedHashSet();
                              LinkedHashSet musicIndices = new LinkedHashSet();
                              TableInfo musicExpected = new TableInfo("MusicDb", musicColumns, musicForeignKeys, musicIndices);
                              TableInfo musicFound = TableInfo.read(db, "MusicDb");
                              if (!musicExpected.equals(musicFound)) {
                                  return new RoomOpenDelegate.ValidationResult(false, "MusicDb(com.jalnorex.slideshow.room_database.music.MusicDb).\n Expected:\n" + musicExpected + "\n Found:\n" + musicFound);
                              } else {
                                  Map ratioColumns = new LinkedHashMap();
                                  ratioColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                  ratioColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                                  ratioColumns.put("usageCount", new TableInfo.Column("usageCount", "INTEGER", true, 0, null, 1));
                                  ratioColumns.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
                                  ratioColumns.put("firstUse", new TableInfo.Column("firstUse", "INTEGER", true, 0, null, 1));
                                  ratioColumns.put("lastUse", new TableInfo.Column("lastUse", "INTEGER", true, 0, null, 1));
                                  ratioColumns.put("trendingScore", new TableInfo.Column("trendingScore", "INTEGER", true, 0, null, 1));
                                  LinkedHashSet ratioForeignKeys = new LinkedHashSet();
                                  LinkedHashSet ratioIndices = new LinkedHashSet();
                                  TableInfo ratioExpected = new TableInfo("RatioDb", ratioColumns, ratioForeignKeys, ratioIndices);
                                  TableInfo ratioFound = TableInfo.read(db, "RatioDb");
                                  if (!ratioExpected.equals(ratioFound)) {
                                      return new RoomOpenDelegate.ValidationResult(false, "RatioDb(com.jalnorex.slideshow.room_database.ratio.RatioDb).\n Expected:\n" + ratioExpected + "\n Found:\n" + ratioFound);
                                  } else {
                                      Map durationColumns = new LinkedHashMap();
                                      durationColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                      durationColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                                      durationColumns.put("usageCount", new TableInfo.Column("usageCount", "INTEGER", true, 0, null, 1));
                                      durationColumns.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
                                      durationColumns.put("firstUse", new TableInfo.Column("firstUse", "INTEGER", true, 0, null, 1));
                                      durationColumns.put("lastUse", new TableInfo.Column("lastUse", "INTEGER", true, 0, null, 1));
                                      durationColumns.put("trendingScore", new TableInfo.Column("trendingScore", "INTEGER", true, 0, null, 1));
                                      LinkedHashSet durationForeignKeys = new LinkedHashSet();
                                      LinkedHashSet durationIndices = new LinkedHashSet();
                                      // DurationDb is the last of the seven tables checked for the
                                      // AppDatabase.
                                      TableInfo durationExpected = new TableInfo("DurationDb", durationColumns, durationForeignKeys, durationIndices);
                                      TableInfo durationFound = TableInfo.read(db, "DurationDb");
                                      if (!durationExpected.equals(durationFound)) {
                                          return new RoomOpenDelegate.ValidationResult(false, "DurationDb(com.jalnorex.slideshow.room_database.duration.DurationDb).\n Expected:\n" + durationExpected + "\n Found:\n" + durationFound);
                                      } else {
                                          // Reached only when all seven tables match. Every path
                                          // in case 0 returns, so control never falls through into
                                          // case 1.
                                          return new RoomOpenDelegate.ValidationResult(true, null);
                                      }
                                  }
                              }
                          }
                      }
                  }
              }
          }

          // The image-analysis database has two tables, checked portrait_images first.
          case 1:
              Map portraitColumns = new LinkedHashMap();
              portraitColumns.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 1, null, 1));
              portraitColumns.put("imagePath", new TableInfo.Column("imagePath", "TEXT", true, 0, null, 1));
              portraitColumns.put("timestampMs", new TableInfo.Column("timestampMs", "INTEGER", true, 0, null, 1));
              LinkedHashSet portraitForeignKeys = new LinkedHashSet();
              LinkedHashSet portraitIndices = new LinkedHashSet();
              // portrait_images expects three NOT NULL columns with imageId as the primary key.
              TableInfo portraitExpected = new TableInfo("portrait_images", portraitColumns, portraitForeignKeys, portraitIndices);
              TableInfo portraitFound = TableInfo.read(db, "portrait_images");
              if (!portraitExpected.equals(portraitFound)) {
                  return new RoomOpenDelegate.ValidationResult(false, "portrait_images(com.obrinex.core.image_analysis.data.db.PortraitImageEntity).\n Expected:\n" + portraitExpected + "\n Found:\n" + portraitFound);
              } else {
                  Map negativeColumns = new LinkedHashMap();
                  negativeColumns.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 1, null, 1));
                  LinkedHashSet negativeForeignKeys = new LinkedHashSet();
                  LinkedHashSet negativeIndices = new LinkedHashSet();
                  // A one-column table: only imageId, as primary key, is expected.
                  TableInfo negativeExpected = new TableInfo("scanned_negative_images", negativeColumns, negativeForeignKeys, negativeIndices);
                  TableInfo negativeFound = TableInfo.read(db, "scanned_negative_images");
                  if (!negativeExpected.equals(negativeFound)) {
                      return new RoomOpenDelegate.ValidationResult(false, "scanned_negative_images(com.obrinex.core.image_analysis.data.db.ScannedNegativeEntity).\n Expected:\n" + negativeExpected + "\n Found:\n" + negativeFound);
                  }

                  // Both image-analysis tables matched.
                  return new RoomOpenDelegate.ValidationResult(true, null);
              }
          // Handles index 2, and any other value, as the widget database with its two tables.
          default:
              Map widgetInfoColumns = new LinkedHashMap();
              widgetInfoColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
              widgetInfoColumns.put("background_path", new TableInfo.Column("background_path", "TEXT", true, 0, null, 1));
              widgetInfoColumns.put("widget_size", new TableInfo.Column("widget_size", "TEXT", true, 0, null, 1));
              widgetInfoColumns.put("image_paths_json", new TableInfo.Column("image_paths_json", "TEXT", true, 0, null, 1));
              widgetInfoColumns.put("slide_interval_seconds", new TableInfo.Column("slide_interval_seconds", "INTEGER", true, 0, null, 1));
              widgetInfoColumns.put("current_image_index", new TableInfo.Column("current_image_index", "INTEGER", true, 0, null, 1));
              widgetInfoColumns.put("widget_shape", new TableInfo.Column("widget_shape", "TEXT", true, 0, null, 1));
              // The default value passed here mirrors the DEFAULT clause on label in
              // createAllTables; a table created without that clause reads back with no default
              // and fails the check.
              widgetInfoColumns.put("label", new TableInfo.Column("label", "TEXT", true, 0, "''", 1));
              LinkedHashSet widgetInfoForeignKeys = new LinkedHashSet();
              LinkedHashSet widgetInfoIndices = new LinkedHashSet();
              TableInfo widgetInfoExpected = new TableInfo("LwWidgetInfo", widgetInfoColumns, widgetInfoForeignKeys, widgetInfoIndices);
              TableInfo widgetInfoFound = TableInfo.read(db, "LwWidgetInfo");
              if (!widgetInfoExpected.equals(widgetInfoFound)) {
                  return new RoomOpenDelegate.ValidationResult(false, "LwWidgetInfo(com.obrinex.libwidget.internal.db.LwWidgetInfo).\n Expected:\n" + widgetInfoExpected + "\n Found:\n" + widgetInfoFound);
              } else {
                  Map widgetIdColumns = new LinkedHashMap();
                  widgetIdColumns.put("widget_id", new TableInfo.Column("widget_id", "INTEGER", true, 1, null, 1));
                  // widget_info_id is a plain NOT NULL column with primary key position 0,
                  // matching the LwWidgetId CREATE statement.
                  widgetIdColumns.put("widget_info_id", new TableInfo.Column("widget_info_id", "INTEGER", true, 0, null, 1));
                  LinkedHashSet widgetIdForeignKeys = new LinkedHashSet();
                  LinkedHashSet widgetIdIndices = new LinkedHashSet();
                  TableInfo widgetIdExpected = new TableInfo("LwWidgetId", widgetIdColumns, widgetIdForeignKeys, widgetIdIndices);
                  TableInfo widgetIdFound = TableInfo.read(db, "LwWidgetId");
                  if (!widgetIdExpected.equals(widgetIdFound)) {
                      return new RoomOpenDelegate.ValidationResult(false, "LwWidgetId(com.obrinex.libwidget.internal.db.LwWidgetId).\n Expected:\n" + widgetIdExpected + "\n Found:\n" + widgetIdFound);
                  } else {
                      // Both widget tables matched.
                      return new RoomOpenDelegate.ValidationResult(true, null);
                  }
              }
      }
   }
}
