package com.jalnorex.slideshow

import android.app.Application
import android.content.Context
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import com.obrinex.core.image_analysis.data.db.ImageAnalysisDatabase
import unnamed.AdManager
import unnamed.Analytics
import unnamed.DataRepository
import unnamed.FeatureConfig
import unnamed.MediaFileUtils
import unnamed.MemoryPhotoLoader
import unnamed.PermissionManager
import unnamed.PrefsStore

/** The objects that the screens take from Koin: the application, its context, the settings, the analytics, the media file helper, the data repository, the permission helper, and the photo analysis (its check, results and memory photo loader). */
fun appModule(app: Application) = module {
    single<Application> { app }
    single<Context> { app }
    single { PrefsStore(app) }
    single { Analytics }
    single { AdManager(app) }
    single { DataRepository() }
    single { MediaFileUtils(app) }
    single { PermissionManager(app) }
    single { FeatureConfig() }
    single { ImageAnalysisDatabase.getInstance(app).imageAnalysisDao() }
    single { MemoryPhotoLoader(app, get(), get()) }
}

/** Starts Koin for the application; a Koin left from an earlier application of this process is stopped first. */
fun startAppKoin(app: Application) {
    stopKoin()
    startKoin { modules(appModule(app)) }
}
