package com.jalnorex.slideshow

import android.app.Application
import android.content.Context
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import unnamed.AdManager
import unnamed.Analytics
import unnamed.DataRepository
import unnamed.MediaFileUtils
import unnamed.PermissionManager
import unnamed.PrefsStore

/** The objects that the screens take from Koin: the application, its context, the settings, the analytics, the media file helper, the data repository and the permission helper. */
fun appModule(app: Application) = module {
    single<Application> { app }
    single<Context> { app }
    single { PrefsStore(app) }
    single { Analytics }
    single { AdManager(app) }
    single { DataRepository() }
    single { MediaFileUtils(app) }
    single { PermissionManager(app) }
}

/** Starts Koin for the application; a Koin left from an earlier application of this process is stopped first. */
fun startAppKoin(app: Application) {
    stopKoin()
    startKoin { modules(appModule(app)) }
}
