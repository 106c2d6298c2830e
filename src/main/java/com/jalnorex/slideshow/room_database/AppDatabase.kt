package com.jalnorex.slideshow.room_database

import androidx.room.RoomDatabase

/** The usage counts of themes, effects, frames, transitions, music, ratios and durations. */
abstract class AppDatabase : RoomDatabase()
