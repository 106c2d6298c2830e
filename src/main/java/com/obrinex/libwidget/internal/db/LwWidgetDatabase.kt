package com.obrinex.libwidget.internal.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.WidgetDao

/** The home-screen widgets: each widget's photos and state (LwWidgetInfo) and the app-widget ids bound to it (LwWidgetId). */
abstract class LwWidgetDatabase : RoomDatabase() {
    abstract fun widgetDao(): WidgetDao

    companion object {
        @Volatile
        private var instance: LwWidgetDatabase? = null

        fun getInstance(context: Context): LwWidgetDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, LwWidgetDatabase::class.java, "lw_widget.db")
                    .build().also { instance = it }
            }
    }
}
