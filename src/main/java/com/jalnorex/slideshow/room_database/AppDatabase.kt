/*
 * Room database that holds the app's usage counts, reached through filterDao. getInstance builds
 * it once from the application context inside a lock, re-checking the volatile instance there, so
 * every caller shares one database object for app_database.db.
 */
package com.jalnorex.slideshow.room_database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.FilterDao

/** The usage counts of themes, effects, frames, transitions, music, ratios and durations. */
abstract class AppDatabase : RoomDatabase() {
    abstract fun filterDao(): FilterDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app_database.db")
                    .build().also { instance = it }
            }
    }
}
