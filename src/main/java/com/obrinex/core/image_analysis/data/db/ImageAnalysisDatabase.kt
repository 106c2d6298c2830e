/*
 * Gives the app one shared Room database, image_analysis.db, whose DAO comes from
 * imageAnalysisDao.
 */
package com.obrinex.core.image_analysis.data.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.ScopeHolder

/** The photo analysis results: portraits found (portrait_images) and photos found to hold none (scanned_negative_images). */
abstract class ImageAnalysisDatabase : RoomDatabase() {
    abstract fun imageAnalysisDao(): ScopeHolder

    companion object {
        @Volatile
        private var instance: ImageAnalysisDatabase? = null

        /**
         * Double-checked locking on the volatile field means concurrent first calls build one
         * database. The application context keeps the singleton from holding an Activity.
         */
        fun getInstance(context: Context): ImageAnalysisDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, ImageAnalysisDatabase::class.java, "image_analysis.db")
                    .build().also { instance = it }
            }
    }
}
