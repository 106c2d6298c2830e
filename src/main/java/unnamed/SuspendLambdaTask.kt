@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.lifecycleScope

import kotlin.Result.Failure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.InputEvent
import android.view.View
import android.widget.Toast

import androidx.work.CoroutineWorker

import com.obrinex.libads.base.BaseFullscreenAd
import com.obrinex.libwidget.internal.db.LwWidgetDatabase
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.data.model.CreateForYouItem
import com.jalnorex.slideshow.features.add_widget.pickphoto.PickPhotoWidgetActivity
import com.jalnorex.slideshow.features.edit.EditActivity
import com.jalnorex.slideshow.features.for_you_detail.CreateForYouDetailsActivity
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity

import java.io.File

/**
 * Shared coroutine body for several unrelated tasks; [kind] selects which one runs.
 */
class SuspendLambdaTask(
    @JvmField var target: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Stays false until a step has started its suspending call. When resumed with it true, a step
     * only rethrows a failed result and then runs its finishing code. Every step sets it true
     * before the call that may suspend.
     */
    @JvmField
    var state = false

    /**
     * Target starts null here. For some kinds, create sets it afterwards.
     */
    constructor(arg1: Any?, arg2: Any?, completion: Continuation<Any?>?, kind: Byte) :
        this(null, arg1, arg2, completion, kind)

    /**
     * Builds a fresh instance for each start, so one object is never run twice. Kinds 1, 8, 10, 11
     * and 13 take the receiver value as target. Kinds 0, 3, 5, 6, 7 and 12 carry over the current
     * target. Kinds 2, 4 and 9 start with target null. Any kind not listed becomes 14.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> SuspendLambdaTask(target, arg1, arg2, next, 0.toByte())
            1 -> SuspendLambdaTask(arg1, arg2, next, 1.toByte()).also { it.target = value }
            2 -> SuspendLambdaTask(arg1, arg2, next, 2.toByte())
            3 -> SuspendLambdaTask(target, arg1, arg2, next, 3.toByte())
            4 -> SuspendLambdaTask(arg1, arg2, next, 4.toByte())
            5 -> SuspendLambdaTask(target, arg1, arg2, next, 5.toByte())
            6 -> SuspendLambdaTask(target, arg1, arg2, next, 6.toByte())
            7 -> SuspendLambdaTask(target, arg1, arg2, next, 7.toByte())
            8 -> SuspendLambdaTask(arg1, arg2, next, 8.toByte()).also { it.target = value }
            9 -> SuspendLambdaTask(arg1, arg2, next, 9.toByte())
            10 -> SuspendLambdaTask(arg1, arg2, next, 10.toByte()).also { it.target = value }
            11 -> SuspendLambdaTask(arg1, arg2, next, 11.toByte()).also { it.target = value }
            12 -> SuspendLambdaTask(target, arg1, arg2, next, 12.toByte())
            13 -> SuspendLambdaTask(arg1, arg2, next, 13.toByte()).also { it.target = value }
            else -> SuspendLambdaTask(target, arg1, arg2, next, 14.toByte())
        }
    }

    /**
     * Starts the new instance with Unit standing in for the first result.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Unit)

    /**
     * Each kind runs in at most two steps. If the inner call suspends, this returns
     * COROUTINE_SUSPENDED and is called again with that call's result. Anything needed after
     * resuming is kept in target, not in locals.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Starts empty so that a null overlay path in kind 3 counts as no overlay.
        var text = ""
        // Used only by kind 12, where it becomes 1 once a folder has been applied.
        var index = 0
        var ret: Any? = Unit

        when (kind.toInt()) {
            0 -> {
                val bitmap = arg1 as Bitmap
                val crop = target as ImageCropHolder
                if (state) {
                    if (state) {
                        Results.throwOnFailure(result)
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        ret = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // The bitmap is written to the save uri before the result is delivered, so the
                    // result carries that uri.
                    val uri = BitmapUtils.writeBitmapToUri(crop.context, bitmap, crop.saveFormat, crop.saveQuality, crop.saveUri)
                    val decoded = arg2 as DecodeResult
                    val cropResult = CropResultHolder(bitmap, uri, null, decoded.sampleSize)
                    state = true
                    if (crop.deliverResult(cropResult, this) == suspended) {
                        ret = suspended
                    }
                }
                return ret
            }
            1 -> {
                if (state) {
                    if (state) {
                        Results.throwOnFailure(result)
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        ret = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val scope = target as CoroutineScope
                    val source = arg1 as FlowCollector<Any?>
                    val collector = arg2 as FlowCollectorWrapper
                    val task = SuspendTask(collector, null, 1.toByte())
                    val channel = LoggerAdapter.createChannel(-2, BufferOverflow.SUSPEND, 4)
                    val ctx = StorageDirs.resolveDispatcher(scope, MainDispatcher.INSTANCE)
                    val job = Job(ctx, channel)
                    job.start(CoroutineOption.ATOMIC, job, task)
                    state = true
                    val written = CoroutineBuilders.writeAll(source, job, true, this)
                    // This is true only when writeAll returned COROUTINE_SUSPENDED. Any other
                    // value tests ret, which is Unit, so the step ends there.
                    if ((if (written != suspended) ret else written) == suspended) {
                        ret = suspended
                    }
                }
                return ret
            }
            2 -> {
                val wrapper: CompletableFutureWrapper
                val info: Any?
                if (state) {
                    if (!state) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    wrapper = target as CompletableFutureWrapper
                    Results.throwOnFailure(result)
                    info = result
                } else {
                    Results.throwOnFailure(result)
                    wrapper = arg1 as CompletableFutureWrapper
                    val worker = arg2 as CoroutineWorker
                    // The wrapper is kept in target so the resumed step can still fill its future.
                    target = wrapper
                    state = true
                    // Calls the suspending getter directly with this continuation.
                    @Suppress("UNCHECKED_CAST")
                    info = (CoroutineWorker::getForegroundInfo as (CoroutineWorker, Continuation<Any?>) -> Any?)(worker, this)
                    if (info == suspended) {
                        return suspended
                    }
                }
                // Receives the foreground info either directly or from the resumed result.
                wrapper.future.set(info)
                return ret
            }
            3 -> {
                val details = arg1 as DetailsState
                val activity = target as CreateForYouDetailsActivity
                if (state) {
                    if (!state) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val dispatcher = Dispatchers.IO
                    val item = arg2 as CreateForYouItem
                    val task = PhotoFlowCoroutine(activity, item, details, null, 2.toByte())
                    state = true
                    if (Coroutines.withContext(dispatcher, task, this) == suspended) {
                        return suspended
                    }
                }
                // The IO work has already finished here. The views are only touched if
                // ThemeHelper.isAvailable accepts the activity.
                if (ThemeHelper.isAvailable(activity, null)) {
                    activity.videoController().stop()
                    activity.videoController().reset()
                    ViewAnimHelper.hide((activity.requireBinding() as CreateForYouDetailsBinding).previewImage)
                    // A null image path becomes empty, which skips the preview update entirely.
                    var path: String = details.imageUri.path ?: ""
                    if (path.length != 0) {
                        // Finds the bounds of the path without surrounding whitespace.
                        var end = path.length - 1
                        var startFound = false
                        var start = 0
                        // Finds the first and last characters above a space. For example, " a.json
                        // " (length 8) gives start 1 and end 6, and after end++ the trimmed text
                        // is subSequence(1, 7) = "a.json". Only this trimmed copy is tested, while
                        // the untrimmed path is what gets loaded.
                        while (start <= end) {
                            val isSpace = path[if (!startFound) start else end] <= ' '
                            if (!startFound) {
                                if (!isSpace) {
                                    startFound = true
                                    continue
                                }
                                start++
                                continue
                            }
                            if (!isSpace) break
                            end--
                        }
                        end++
                        if (StringUtils2.endsWith(path.subSequence(start, end).toString(), ".json", false)) {
                            activity.videoController().loadAnimation(path)
                        } else {
                            ViewAnimHelper.show((activity.requireBinding() as CreateForYouDetailsBinding).previewImage)
                            ImageLoadKt.loadInto(path, (activity.requireBinding() as CreateForYouDetailsBinding).previewImage)
                        }
                    }
                    val path1 = details.overlayUri.path
                    if (path1 != null) {
                        text = path1
                    }
                    // A null overlay path leaves text empty, which clears the tag and hides the
                    // overlay view.
                    if (text.isEmpty()) {
                        (activity.requireBinding() as CreateForYouDetailsBinding).overlayImage.tag = null
                        ViewAnimHelper.hide((activity.requireBinding() as CreateForYouDetailsBinding).overlayImage)
                    } else {
                        // Finds the bounds of the path without surrounding whitespace.
                        var end = text.length - 1
                        var startFound = false
                        var start = 0
                        // Uses the same bounds search as the image path. The result only decides
                        // the ".json" branch.
                        while (start <= end) {
                            val isSpace = text[if (!startFound) start else end] <= ' '
                            if (!startFound) {
                                if (!isSpace) {
                                    startFound = true
                                    continue
                                }
                                start++
                                continue
                            }
                            if (!isSpace) break
                            end--
                        }
                        end++
                        if (StringUtils2.endsWith(text.subSequence(start, end).toString(), ".json", false)) {
                            (activity.requireBinding() as CreateForYouDetailsBinding).overlayImage.tag = text
                            ViewAnimHelper.hide((activity.requireBinding() as CreateForYouDetailsBinding).overlayImage)
                            activity.videoController().loadOverlayAnimation(text)
                        } else {
                            // The tag records which overlay image is shown, so the same path is
                            // not loaded again.
                            if (!BindingErrors.areEqual((activity.requireBinding() as CreateForYouDetailsBinding).overlayImage.tag, text)) {
                                (activity.requireBinding() as CreateForYouDetailsBinding).overlayImage.tag = text
                                ImageLoadKt.loadInto(text, (activity.requireBinding() as CreateForYouDetailsBinding).overlayImage)
                            }
                            ViewAnimHelper.show((activity.requireBinding() as CreateForYouDetailsBinding).overlayImage)
                        }
                    }
                    (activity.requireBinding() as CreateForYouDetailsBinding).videoView.setVideo(activity.videoController())
                    // These flags put playback back at its start once the new media is bound.
                    activity.isPaused = false
                    activity.isFinished = false
                    activity.progress = 0
                    activity.isPrepared = true
                    ThemeHelper.refresh(activity)
                }
                return ret
            }
            4 -> {
                val syncState = arg2 as WidgetSyncState
                val item = arg1 as PlaybackItem
                val recordId = item.recordId
                val widgetId = item.widgetId
                val record: WidgetRecord?
                if (state) {
                    if (!state) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    record = target as WidgetRecord?
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // A widget id of 0 ends the task without touching the database.
                    if (widgetId == 0) {
                        return ret
                    }
                    val dao = ((syncState.database as LazyValue<*>).getValue() as LwWidgetDatabase).stateDao()
                    val widgetItem = WidgetItem(widgetId, recordId)
                    // The state row is cleared before the record is read. Both calls block the
                    // current thread.
                    DbUtil.performBlocking(dao.database, false, true, ClearLambda(dao, widgetItem, 17.toByte()))
                    record = DbUtil.performBlocking(((syncState.database as LazyValue<*>).getValue() as LwWidgetDatabase).recordDao().database, true, false, QueryLambda(recordId)) as WidgetRecord?
                    val task = BackgroundTask(item, syncState, null, 11.toByte())
                    // The record is kept in target because the resumed step needs it after the
                    // main-thread task.
                    target = record
                    state = true
                    if (Coroutines.withContext(kotlinx.coroutines.Dispatchers.Main, task, this) == suspended) {
                        return suspended
                    }
                }
                // An update is scheduled only for a record with more than one photo and a period
                // above 0.
                if (record != null) {
                    if (WidgetUtils.parsePaths(record.photoPaths).size > 1) {
                        val period = record.period
                        if (period > 0) {
                            val context = syncState.context as Context
                            if (period > 0) {
                                WidgetUtils.scheduleUpdate(context, widgetId, period, 1)
                            }
                        }
                    }
                }
                return ret
            }
            5 -> {
                if (state) {
                    if (state) {
                        Results.throwOnFailure(result)
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        ret = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val manager = (target as VideoSourceLoader).manager
                    val uri = arg1 as Uri
                    val event = arg2 as InputEvent
                    state = true
                    if (manager.registerSource(uri, event, this) == suspended) {
                        ret = suspended
                    }
                }
                return ret
            }
            6 -> {
                if (state) {
                    if (state) {
                        Results.throwOnFailure(result)
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        ret = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val lifecycle = (target as LifecycleOwnerHost).getLifecycle()
                    val ad: BaseFullscreenAd = arg1 as FullscreenAd
                    val clickHandler = arg2 as ClickHandler
                    val dispatcher = kotlinx.coroutines.Dispatchers.Main.immediate
                    getContext()
                    // When no dispatch is needed, the state is checked inline. DESTROYED throws,
                    // and RESUMED or later notifies the ad at once without suspending.
                    val dispatchNeeded = dispatcher.isDispatchNeeded()
                    if (!dispatchNeeded) {
                        val current = (lifecycle as androidx.lifecycle.a).c
                        if (current == LifecycleState.DESTROYED) {
                            throw LifecycleException()
                        }
                        if (current.compareTo(LifecycleState.RESUMED) >= 0) {
                            ad.notifyAdComplete(true, clickHandler)
                            return ret
                        }
                    }
                    // In every other case the notification is deferred to withStateAtLeast, with
                    // onResumed as the block.
                    val onResumed = FileProvider2(ad, clickHandler, 4.toByte())
                    state = true
                    if (LifecycleKt.withStateAtLeast(lifecycle, dispatchNeeded, dispatcher, onResumed, this) == suspended) {
                        ret = suspended
                    }
                }
                return ret
            }
            7 -> {
                val activity = target as PickPhotoWidgetActivity
                val media: Any?
                if (state) {
                    if (!state) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                    media = result
                } else {
                    Results.throwOnFailure(result)
                    val dispatcher = Dispatchers.IO
                    val loadTask = SlideShowSuspendLambda(arg2 as ArrayList<*>, null, 7.toByte())
                    state = true
                    media = Coroutines.withContext(dispatcher, loadTask, this)
                    if (media == suspended) {
                        return suspended
                    }
                }
                val list = media as List<*>
                // An empty selection clears isProcessing and shows a message. Nothing is created
                // in that case.
                if (list.isEmpty()) {
                    activity.isProcessing = false
                    Toast.makeText(activity, R.string.select_images_to_create, 0).show()
                    return ret
                }
                val layout = (activity.requireBinding() as ManageImageVideoBinding).contentLayout
                activity.showLoading(layout)
                val config = WidgetConfig(null, null, null, null, 63)
                val syncState = WidgetSyncState(activity, config)
                val appWidgetId = activity.appWidgetId
                val type = arg1 as WidgetType
                // Only PORTRAIT uses the blob shape. Every other type is rounded.
                val shape = if (type == WidgetType.PORTRAIT) ShapeType2.BLOB_PORTRAIT else ShapeType2.ROUNDED
                val titleRes = when (type) {
                    WidgetType.PORTRAIT -> R.string.portrait_highlights_title
                    WidgetType.MEMORY -> R.string.memory_flashback_title
                    WidgetType.MYPHOTO -> R.string.my_photo_widget_title
                    else -> {
                        // A type without a title ends the task with null.
                        Logger5.noWhenBranchMatched()
                        return null
                    }
                }
                val title = activity.getString(titleRes)
                val editController = EditController(activity, 5.toByte())
                // The widget is built in lifecycleScope on IO. This task returns without waiting
                // for it.
                Coroutines.launch(activity.lifecycleScope, Dispatchers.IO, FilterFlow(type, list, shape, title, syncState, appWidgetId, editController, null), 2)
                return ret
            }
            8 -> {
                val items = target as List<*>
                if (state) {
                    if (state) {
                        Results.throwOnFailure(result)
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        ret = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val dispatcher = kotlinx.coroutines.Dispatchers.Main
                    val task = PhotoFlowCoroutine(arg1 as PickPhotoWidgetActivity, items, arg2 as FlowData, null, 7.toByte())
                    // Target is cleared before suspending, so the item list is not held while the
                    // main-thread task runs.
                    target = null
                    state = true
                    if (Coroutines.withContext(dispatcher, task, this) == suspended) {
                        ret = suspended
                    }
                }
                return ret
            }
            9 -> {
                val holder: PhotoHolder
                val loaded: Any?
                if (state) {
                    if (!state) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = target as PhotoHolder
                    Results.throwOnFailure(result)
                    loaded = result
                } else {
                    Results.throwOnFailure(result)
                    holder = arg1 as PhotoHolder
                    val loader = arg2 as PhotoLoader
                    // The holder is kept in target because the loaded value arrives on resume.
                    target = holder
                    state = true
                    loaded = loader.load(this)
                    if (loaded == suspended) {
                        return suspended
                    }
                }
                holder.value = loaded
                return ret
            }
            10 -> {
                if (state) {
                    if (state) {
                        Results.throwOnFailure(result)
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        ret = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val scope = target as CoroutineScope
                    val dispatcher = kotlinx.coroutines.Dispatchers.Main.immediate
                    val block = androidx.lifecycle.c(arg1 as Lifecycle, scope, arg2 as LifecycleOwnerHelper, null)
                    state = true
                    if (Coroutines.withContext(dispatcher, block, this) == suspended) {
                        ret = suspended
                    }
                }
                return ret
            }
            11 -> {
                val completion: DeferredJob
                val outcome: Any?
                if (state) {
                    if (!state) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    completion = target as DeferredJob
                    // Any throw, whether from the block or carried in the resumed result, becomes
                    // a Failure. That failure completes the job exceptionally instead of
                    // escaping.
                    outcome = try {
                        Results.throwOnFailure(result)
                        result
                    } catch (error: Throwable) {
                        Failure(error)
                    }
                } else {
                    Results.throwOnFailure(result)
                    val scope = target as CoroutineScope
                    completion = arg1 as DeferredJob
                    val block = arg2 as Function2<Any?, Any?, Any?>
                    outcome = try {
                        // Target is switched from the scope to the job before invoking, so the
                        // resumed step can still complete the job.
                        target = completion
                        state = true
                        val value = block.invoke(scope, this)
                        if (value == suspended) {
                            return suspended
                        }
                        value
                    } catch (error: Throwable) {
                        Failure(error)
                    }
                }
                // A plain value completes the job normally. A failure is wrapped in
                // ExceptionalCompletion. The tryComplete calls are the only place the job is
                // completed.
                val failure = ResultValues.exceptionOrNull(outcome)
                if (failure == null) {
                    completion.tryComplete(outcome)
                } else {
                    completion.tryComplete(ExceptionalCompletion(failure, false))
                }
                return ret
            }
            12 -> {
                val filter = arg1 as FilterItem
                val holder = target as ItemViewHolder
                if (state) {
                    if (state) {
                        Results.throwOnFailure(result)
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        ret = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val contextView: View = holder.rootView
                    val themeView: View = holder.rootView
                    val context = contextView.context
                    val mediaFiles = (context as EditActivity).mediaFiles()
                    val list = MediaFileUtils.listFiles(mediaFiles.rootDir() + "/" + filter.folderName())
                    if (list != null) {
                        // Only the first file that also exists under the same name in downloadDir
                        // is applied as a file.
                        var fileApplied = 0
                        for (file in list) {
                            if (fileApplied == 0 && file.exists() && !file.isDirectory && File(ViewUtils2.concat(mediaFiles.downloadDir(), "/", file.name)).exists()) {
                                val baseName = MediaFileUtils.baseName(file.name)
                                val themeContext = themeView.context
                                val manager = (themeContext as EditActivity).themeManager()
                                val themeItem = filter as FilterItem
                                val name = file.name
                                manager.applyFile(themeItem, name, baseName)
                                fileApplied = 1
                            }
                            // Only the first directory whose listing is non-null is applied as a
                            // folder.
                            if (index == 0 && file.exists() && file.isDirectory) {
                                val children = MediaFileUtils.listFiles(file.absolutePath)
                                if (children != null) {
                                    var childName = ""
                                    for (child in children) {
                                        // Keeps the base name of the first child. An empty
                                        // directory leaves it as "".
                                        if (childName == "") {
                                            childName = MediaFileUtils.baseName(child.name)
                                        }
                                    }
                                    val themeContext = themeView.context
                                    val manager = (themeContext as EditActivity).themeManager()
                                    val themeItem = filter as FilterItem
                                    val name = file.name
                                    manager.applyFolder(themeItem, name, childName)
                                    index = 1
                                }
                            }
                        }
                    }
                    val dispatcher = kotlinx.coroutines.Dispatchers.Main
                    val task = PhotoFlowCoroutine(holder, filter, arg2 as EditorPanelBinding, null, 8.toByte())
                    state = true
                    if (Coroutines.withContext(dispatcher, task, this) == suspended) {
                        ret = suspended
                    }
                }
                return ret
            }
            13 -> {
                val scope = target as CoroutineScope
                if (state) {
                    if (state) {
                        Results.throwOnFailure(result)
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        ret = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val aiState = arg1 as VideoAiState
                    // A throw from selectedPath is treated the same as having no selected path.
                    val path: Any? = try {
                        val source = aiState.photoSource
                        if (source != null) {
                            source.selectedPath()
                        } else
                            null
                    } catch (error: Throwable) {
                        Failure(error)
                    }
                    // A failure maps to null, so the main-thread task receives either a path or
                    // null.
                    val selected = if (path is Failure) null else path as String?
                    val dispatcher = kotlinx.coroutines.Dispatchers.Main
                    val task = PhotoFlowCoroutine(selected, arg2 as VideoAIAddPhotoActivity, null, 9.toByte())
                    // Target is cleared before suspending, so the scope is not held while waiting.
                    target = null
                    state = true
                    if (Coroutines.withContext(dispatcher, task, this) == suspended) {
                        ret = suspended
                    }
                }
                return ret
            }
            else -> {
                val key = arg1 as ActionKey
                if (state) {
                    if (state) {
                        Results.throwOnFailure(result)
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        ret = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val record = target as ActionRecord
                    val delegates = record.delegates as List<*>
                    val matching = ArrayList<Any?>()
                    // Only delegates matching the key are turned into flows.
                    for (candidate in delegates) {
                        if ((candidate as TaggedDelegate).matches(key)) {
                            matching.add(candidate)
                        }
                    }
                    val flows = ArrayList<Any?>(ListUtils4.sizeOf(matching))
                    for (delegate in matching as ArrayList<TaggedDelegate>) {
                        val task = SuspendTask(delegate, null, 5.toByte())
                        flows.add(FlowCollectorWrapper(task, 0.toByte()))
                    }
                    // All matching flows are combined into one, and the task finishes when
                    // collecting it returns.
                    val flowArray = (ListUtils2.toList(flows) as Collection<Flow<*>>).toTypedArray()
                    val combined = FlowCollectorWrapper(flowArray, 2.toByte())
                    val flow: Flow<*> = ScopedFlowCollector(combined)
                    val handler = ActionHandler2(arg2 as ResultCallback3, key, 2.toByte())
                    state = true
                    if (flow.collect(handler, this) == suspended) {
                        ret = suspended
                    }
                }
                return ret
            }
        }
    }
}
