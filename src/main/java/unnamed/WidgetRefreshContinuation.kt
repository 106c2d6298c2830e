/*
 * Runs one of three coroutine bodies as a resumable state machine, chosen by variant. Variant 0
 * opens the widget database, runs a widget update block under a timeout and then finishes the
 * broadcast's pending result. Variant 1 walks the memory categories, fetches each one's media on
 * the IO dispatcher and keeps categories with at least three entries as templates. Variant 2
 * unzips a theme archive, copies its files and subfolders into the item and group directories,
 * registers them with the edit controller, and then runs a further step on the main dispatcher.
 * The four untyped fields hold each variant's inputs, and for variant 1 they also hold its loop
 * state across suspensions, while resumed tells invokeSuspend whether it is starting or resuming.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import com.obrinex.libwidget.internal.db.LwWidgetDatabase
import com.obrinex.libwidget.internal.provider.LwBaseAppWidgetProvider
import com.jalnorex.slideshow.features.edit.EditActivity
import java.io.File
import java.util.Locale

// One suspend body shared by three coroutines, picked by variant:
// 0 refreshes app widgets, 1 collects the "for you" templates, 2 imports a theme in the editor.
class WidgetRefreshContinuation : SuspendLambda, Function2<CoroutineScope, Continuation<Unit?>, Any?> {
    /**
     * What primary through extra mean depends on variant: for 0 they are context, provider,
     * pending result and widget ids; for 2 they are activity, archive path, theme and controller;
     * for 1 they start null and the loop fills them.
     */
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null
    var extra: Any? = null
    /**
     * create treats any variant other than 0 and 1 as the theme-import case.
     */
    val variant: Byte
    /**
     * Holds the AppWidgetManager for variant 0, the MediaRepository for 1 and the ThemeInfo for 2.
     */
    val payload: Any?

    // Set once the body has been started and may be resumed
    var resumed = false

    constructor(context: Context?, secondary: Any?, tertiary: Any?, extra: Any?, payload: Any?, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        primary = context
        this.secondary = secondary
        this.tertiary = tertiary
        this.extra = extra
        this.payload = payload
    }

    /**
     * Only payload is set here, so the loop fields stay null until invokeSuspend stores its state
     * in them.
     */
    constructor(repository: MediaRepository?, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 1
        payload = repository
    }

    /**
     * Casts the stored fields back to their per-variant types, so a field of the wrong type throws
     * ClassCastException here; the value argument is not read.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit?> {
        val continuation = completion as Continuation<Any?>
        when (variant.toInt()) {
            0 -> return WidgetRefreshContinuation(primary as Context, secondary as LwBaseAppWidgetProvider, tertiary as BroadcastReceiver.PendingResult, extra as IntArray, payload as AppWidgetManager, continuation, 0)
            1 -> return WidgetRefreshContinuation(payload as MediaRepository, continuation)
            else -> return WidgetRefreshContinuation(primary as EditActivity, secondary as String, tertiary as ItemTheme, extra as EditController, payload as ThemeInfo, continuation, 2)
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit?>): Any? {
        // invokeSuspend runs on the new instance that create returns, so the state of this
        // receiver is never advanced.
        return (create(scope, continuation) as WidgetRefreshContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val context = primary as Context
                val pendingResult = tertiary as BroadcastReceiver.PendingResult
                val provider = secondary as LwBaseAppWidgetProvider
                if (!resumed) {
                    ResultUtils.throwIfError(result)
                    try {
                        try {
                            val database = LwWidgetDatabase.Companion.getInstance(context)
                            val appWidgetIds = extra as IntArray
                            val appWidgetManager = payload as AppWidgetManager
                            val block = WidgetUpdateBlock(appWidgetIds, database, context, provider, appWidgetManager, null)
                            // The flag is set before the timed call, so a later resumption takes
                            // the else branch.
                            resumed = true
                            // The widget update is given at most 8 seconds
                            if (TimeoutSupport.setupTimeout(TimeoutCoroutine(8000L, this), block) === COROUTINE_SUSPENDED) {
                                // While suspended, the pending result stays open; it is finished
                                // only when the body runs again.
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Exception) {
                        }
                    } catch (th: Throwable) {
                        // A Throwable that is not an Exception still finishes the pending result
                        // before it is rethrown.
                        provider.finishSafely(pendingResult)
                        throw th
                    }
                } else {
                    if (!resumed) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        try {
                            ResultUtils.throwIfError(result)
                        } catch (e: Exception) {
                        }
                    } catch (th: Throwable) {
                        provider.finishSafely(pendingResult)
                        throw th
                    }
                }
                // The normal path of both start and resume ends here, so each run finishes the
                // pending result once.
                provider.finishSafely(pendingResult)
                return Unit
            }
            1 -> {
                val iterator: Iterator<MemoryCategory>
                val arrayList: ArrayList<SmartVideoTemplate>
                // On resume, the loop state comes back from the fields where it was stored before
                // the suspension, and the list in result is handled like a direct return.
                if (this.resumed) {
                    if (!this.resumed) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val remoteListFolder = extra as String
                    val item = tertiary as MemoryCategory
                    iterator = secondary as Iterator<MemoryCategory>
                    arrayList = primary as ArrayList<SmartVideoTemplate>
                    ResultUtils.throwIfError(result)
                    val list = result as List<String?>
                    // The threshold matches the loop below: a category with two entries is
                    // dropped, and one with three becomes a template.
                    if (list.size >= 3) {
                        arrayList.add(SmartVideoTemplate(item, remoteListFolder, list))
                    }
                } else {
                    ResultUtils.throwIfError(result)
                    arrayList = ArrayList()
                    iterator = MediaRepository.MEMORY_CATEGORIES.iterator()
                }
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    val lowerCase = item.name.lowercase(Locale.ROOT)
                    // A category named Abc gives templates/for_you/abc.zip; Locale.ROOT keeps the
                    // lowercasing independent of the device language.
                    val remoteListFolder = "templates/for_you/" + lowerCase + ".zip"
                    // Keep the loop state so it can continue after a suspension
                    primary = arrayList
                    secondary = iterator
                    tertiary = item
                    extra = remoteListFolder
                    this.resumed = true
                    // With this coroutine as the continuation, a suspension resumes into the
                    // resumed branch above with the fetched list as result.
                    val fetched = CoroutineBuilders.withContext(DispatcherHolder.io, FetchMediaUseCase(item, this.payload as MediaRepository, false, null), this)
                    if (fetched === COROUTINE_SUSPENDED) {
                        return fetched
                    }
                    val list = fetched as List<String?>
                    if (list.size >= 3) {
                        arrayList.add(SmartVideoTemplate(item, remoteListFolder, list))
                    }
                }
                // The list keeps the order of MEMORY_CATEGORIES, minus the categories that were
                // skipped.
                return arrayList
            }
            else -> {
                val editActivity = primary as EditActivity
                // On resume there is nothing left to do except check the result of the
                // main-dispatcher step.
                if (resumed) {
                    if (!resumed) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfError(result)
                } else {
                    ResultUtils.throwIfError(result)
                    try {
                        val storageManager = editActivity.getStorageDirs()
                        val str = secondary as String
                        val itemTheme = tertiary as ItemTheme
                        val editController = extra as EditController
                        val templateDir = editActivity.getStorageDirs().getTemplateDir()
                        // The archive is expanded into the template directory, and the theme's
                        // files are then read from a folder named after the theme id.
                        ZipUtils.unzip(str, templateDir)
                        val freeTemplateFolder = storageManager.getTemplateDir() + "/" + itemTheme.id
                        File(storageManager.getTemplateDir()).listFiles()
                        val data = StorageDirs.listFiles(freeTemplateFolder)
                        if (data != null) {
                            for (file in data as List<File>) {
                                // A plain file is copied to the item directory and registered as
                                // an item, with a group name taken from its file name; if a file
                                // of that name already exists there, it is neither copied nor
                                // registered.
                                if (file.exists() && !file.isDirectory) {
                                    if (!File(storageManager.getItemDir() + "/" + file.getName()).exists()) {
                                        storageManager.copy(file, File(storageManager.getItemDir() + "/" + file.getName()))
                                        val group = StorageDirs.groupNameOf(file.getName())
                                        val s = file.getName()
                                        editController.addItem(itemTheme, s, group)
                                    }
                                }
                                // A subfolder's files are copied to the group directory unless
                                // they are already present, and the folder is registered once as a
                                // group.
                                if (file.exists() && file.isDirectory) {
                                    var groupName: String = ""
                                    val children = StorageDirs.listFiles(file.absolutePath)
                                    if (children != null) {
                                        for (child in children as List<File>) {
                                            // Since this is reassigned for each child, the group
                                            // takes its name from the last child listed, or stays
                                            // empty if the folder has no children.
                                            groupName = StorageDirs.groupNameOf(child.getName())
                                            if (child.exists() && !child.isDirectory) {
                                                val target = File(storageManager.getGroupDir() + "/" + child.getName())
                                                if (!target.exists()) {
                                                    storageManager.copy(child, File(storageManager.getGroupDir() + "/" + child.getName()))
                                                }
                                            }
                                        }
                                        val s2 = file.getName()
                                        editController.addGroup(itemTheme, s2, groupName)
                                    }
                                }
                            }
                        }
                        // The archive at str is deleted after the import.
                        StorageDirs.delete(str)
                    } catch (e: Exception) {
                    }
                    val defaultDispatcher = DispatcherHolder.default
                    // The follow-up step receives the theme info and the value 12 and runs on the
                    // main dispatcher.
                    val function2 = SlideShowSuspendLambda(payload as ThemeInfo, null, 12)
                    // Set before dispatching, so that a resumption after the main-dispatcher step
                    // skips the import.
                    resumed = true
                    if (CoroutineBuilders.withContext(MainDispatcher.dispatcher, function2, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
