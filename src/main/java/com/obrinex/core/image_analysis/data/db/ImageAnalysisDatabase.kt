package com.obrinex.core.image_analysis.data.db

import androidx.room.RoomDatabase

/** The photo analysis results: portraits found (portrait_images) and photos found to hold none (scanned_negative_images). */
abstract class ImageAnalysisDatabase : RoomDatabase()
