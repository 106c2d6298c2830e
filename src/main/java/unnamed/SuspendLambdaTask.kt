/*
 * Runs one of several unrelated coroutine tasks, chosen by the kind byte. Each branch casts
 * target, arg1 and arg2 to the types it expects, so a caller must pair each kind with matching
 * arguments or the cast throws before any work starts. Several branches hand part of their work to
 * another task through runMergedBody with a dispatcher, then carry on after it returns: kinds 3
 * and 7 continue after IO work, and kinds 4, 8, 12 and 13 include a main-thread step. Kind 3
 * refreshes a details screen's preview media, 4 binds a widget record and schedules periodic
 * slideshow work, 6 reports an ad as complete once its owner is resumed, 7 builds a widget from
 * picked images, 8 forwards picked items, 12 applies a downloaded theme's effect and frame, and 13
 * forwards a selected photo path. Any other kind does nothing.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import android.content.Context
import android.view.View
import android.widget.Toast

import com.obrinex.libads.base.BaseFullscreenAd
import com.obrinex.libwidget.internal.db.LwWidgetDatabase
import com.obrinex.libwidget.internal.receiver.LwSlideshowWorker
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.data.model.CreateForYouItem
import com.jalnorex.slideshow.data.model.ImageAISelected
import com.jalnorex.slideshow.features.add_widget.pickphoto.PickPhotoWidgetActivity
import com.jalnorex.slideshow.features.edit.EditActivity
import com.jalnorex.slideshow.features.for_you_detail.CreateForYouDetailsActivity
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity

import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Shared coroutine body for several unrelated tasks; [kind] selects which one runs. The outside
 * libraries' bodies that were merged in are in SuspendLambdaTaskLibraryRoles (out of the build).
 */
class SuspendLambdaTask(
    @JvmField var target: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    /**
     * Target starts null here.
     */
    constructor(arg1: Any?, arg2: Any?, completion: Continuation<Any?>?, kind: Byte) :
        this(null, arg1, arg2, completion, kind)

    /**
     * A return inside a branch ends the whole call. Nothing follows the when, so the early returns
     * in kinds 4 and 7 only skip the rest of their own branch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // text stays empty unless kind 3 finds a frame path, so a missing frame and an empty one
        // are handled alike. index stays 0 until kind 12 applies a frame.
        var text = ""
        var index = 0

        when (kind.toInt()) {
            3 -> {
                val details = arg1 as DetailsState
                val activity = target as CreateForYouDetailsActivity
                val item = arg2 as CreateForYouItem
                // The task built with tag 2 gets the activity, the item and the details state. Its
                // result is not used here.
                runMergedBody(Dispatchers.IO, PhotoFlowCoroutine(activity, item, details, null, 2.toByte()))
                // The IO work has already finished here. The views are only touched while the
                // activity is alive.
                if (activity.isActivityAlive) {
                    // Both animation slots of the renderer are cleared before the new ones load.
                    activity.renderer.resetPrimaryMedia()
                    activity.renderer.resetSecondaryMedia()
                    ViewAnimHelper.hide((activity.binding as CreateForYouDetailsBinding).previewImage)
                    // A null thumbnail becomes empty. That skips both the animation load and the
                    // still-image load, and the preview image stays hidden.
                    var path: String = details.thumbnail ?: ""
                    if (path.length != 0) {
                        // Finds the bounds of the path without surrounding whitespace.
                        var end = path.length - 1
                        var startFound = false
                        var start = 0
                        // Example: for "  a.json " (length 9), start moves from 0 to 2 past the
                        // two spaces, and end steps back from 8 to 7. The loop breaks, end++ gives
                        // 8, and the tested text is substring(2, 8) = "a.json". Any character up
                        // to ' ', control characters included, counts as whitespace.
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
                            // Only the suffix test uses the trimmed copy. The untrimmed path is
                            // what gets loaded.
                            activity.renderer.loadPrimaryMedia(path)
                        } else {
                            // A path that is not .json is shown as a still image in the preview
                            // view.
                            ViewAnimHelper.setVisible((activity.binding as CreateForYouDetailsBinding).previewImage)
                            ImageLoadKt.loadImageNullable(path, (activity.binding as CreateForYouDetailsBinding).previewImage)
                        }
                    }
                    val path1 = details.frame?.path
                    if (path1 != null) {
                        text = path1
                    }
                    // A frame with no path, or an empty one, clears the overlay's tag and hides
                    // the overlay.
                    if (text.isEmpty()) {
                        (activity.binding as CreateForYouDetailsBinding).overlayImage.tag = null
                        ViewAnimHelper.hide((activity.binding as CreateForYouDetailsBinding).overlayImage)
                    } else {
                        // Finds the bounds of the path without surrounding whitespace.
                        var end = text.length - 1
                        var startFound = false
                        var start = 0
                        // A path made only of whitespace, e.g. "  ", ends with start = 2 and end =
                        // 2 after end++. The tested substring is then empty and never ends in
                        // .json, so the path is treated as a still image.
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
                            (activity.binding as CreateForYouDetailsBinding).overlayImage.tag = text
                            ViewAnimHelper.hide((activity.binding as CreateForYouDetailsBinding).overlayImage)
                            // An animated frame is drawn by the renderer's second slot, so the
                            // overlay image is hidden. Its tag still records the path.
                            activity.renderer.loadSecondaryMedia(text)
                        } else {
                            // The tag caches the last path set on the overlay, so a still frame is
                            // reloaded only when its path differs from that one.
                            if (!BindingErrors.areEqual((activity.binding as CreateForYouDetailsBinding).overlayImage.tag, text)) {
                                (activity.binding as CreateForYouDetailsBinding).overlayImage.tag = text
                                ImageLoadKt.loadImageNullable(text, (activity.binding as CreateForYouDetailsBinding).overlayImage)
                            }
                            ViewAnimHelper.setVisible((activity.binding as CreateForYouDetailsBinding).overlayImage)
                        }
                    }
                    (activity.binding as CreateForYouDetailsBinding).videoView.setMVideoUtil(activity.renderer)
                    // These flags put playback back at its start once the new media is bound, and
                    // the preview redraws from its first frame.
                    activity.isPaused = false
                    (activity.binding as CreateForYouDetailsBinding).videoView.currentFrame = 0
                    activity.prepared = true
                    activity.started = true
                    (activity.binding as CreateForYouDetailsBinding).videoView.invalidate()
                }
            }
            4 -> {
                val syncState = arg2 as ViewModelHolder
                val item = arg1 as PlaybackItem
                val recordId = item.recordId
                val widgetId = item.widgetId
                // A widget id of 0 ends the task before any database, main-thread or scheduling
                // work.
                if (widgetId == 0) {
                    return
                }
                val dao = (syncState.database.value as LwWidgetDatabase).widgetDao()
                // The widget is bound to its record before the record is read. Both calls block
                // the current thread.
                dao.bind(widgetId, recordId)
                val record = dao.findByWidgetId(widgetId)
                // The main-thread task built with tag 11 runs after the bind and before
                // scheduling, whether or not a record was found.
                runMergedBody(Dispatchers.Main, BackgroundTask(item, syncState, null, 11.toByte()))
                if (record != null) {
                    // Work is scheduled only for a record with at least two images and a positive
                    // interval. For example, 3 images at 10 seconds qualify, but 1 image does not.
                    if (record.imagePaths().size > 1) {
                        val period = record.slideIntervalSeconds
                        // The interval is only checked to be positive. The work always repeats
                        // every 15 minutes after a 15-minute initial delay, whatever the record's
                        // value.
                        if (period > 0) {
                            val context = syncState.context as Context
                            // KEEP leaves an existing "lw_slideshow" work in place, so binding
                            // more widgets does not restart its schedule.
                            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                                "lw_slideshow", ExistingPeriodicWorkPolicy.KEEP,
                                PeriodicWorkRequest.Builder(LwSlideshowWorker::class.java, 15L, TimeUnit.MINUTES)
                                    .setInitialDelay(15L, TimeUnit.MINUTES).build()
                            )
                        }
                    }
                }
            }
            6 -> {
                val lifecycle = (target as LifecycleOwner).lifecycle
                val ad: BaseFullscreenAd = arg1 as BaseFullscreenAd
                // onComplete may be null; it is passed to the ad unchanged.
                val onComplete = arg2 as ((Boolean) -> Unit)?
                // DESTROYED throws, RESUMED or later notifies the ad at once without suspending,
                // and any other state waits until the owner is resumed.
                lifecycle.withResumed { ad.notifyAdComplete(true, onComplete) }
            }
            7 -> {
                val activity = target as PickPhotoWidgetActivity
                // The IO task built with tag 7 gets the list from arg2. Its result must be a List
                // or the cast below throws.
                val media = runMergedBody(Dispatchers.IO, SlideShowSuspendLambda(arg2 as ArrayList<*>, null, 7.toByte()))
                val list = media as List<*>
                // An empty result clears isProcessing and shows a short toast, since duration 0 is
                // Toast.LENGTH_SHORT. No loading view or widget work starts.
                if (list.isEmpty()) {
                    activity.isProcessing = false
                    Toast.makeText(activity, R.string.select_images_to_create, 0).show()
                    return
                }
                val layout = (activity.binding as ManageImageVideoBinding).rootLayout
                activity.showLoadingAds(layout)
                val config = WidgetConfig(null, null, null, null, 63)
                val syncState = ViewModelHolder(activity, config)
                val appWidgetId = activity.appWidgetId
                val type = arg1 as WidgetType
                // Portrait widgets use the blob portrait shape; memory and my-photo widgets use
                // the rounded shape.
                val shape = if (type == WidgetType.PORTRAIT) ShapeType2.BLOB_PORTRAIT else ShapeType2.ROUNDED
                val titleRes = when (type) {
                    WidgetType.PORTRAIT -> R.string.portrait_highlights_title
                    WidgetType.MEMORY -> R.string.memory_flashback_title
                    WidgetType.MYPHOTO -> R.string.my_photo_widget_title
                    else -> {
                        // A type without a title ends the task.
                        Logger5.noWhenBranchMatched()
                        return
                    }
                }
                val title = activity.getString(titleRes)
                // The screen closes once the widget is filled.
                val onDone: (Any?) -> Unit = { activity.finish() }
                // The widget work is launched on the IO dispatcher in the activity's
                // lifecycleScope, which ties it to the activity's lifetime. This branch returns
                // without waiting for it.
                Coroutines.launch(activity.lifecycleScope, Dispatchers.IO, WidgetCreateCoroutine(type, list, shape, title, syncState, appWidgetId, onDone, null), 2)
            }
            8 -> {
                val items = target as List<*>
                // The main-thread task shows the picked items.
                runMergedBody(Dispatchers.Main, PhotoFlowCoroutine(arg1 as PickPhotoWidgetActivity, items, arg2 as Flag, null, 7.toByte()))
            }
            12 -> {
                val filter = arg1 as FilterItem
                val binding = target as EditorPanelBinding
                val contextView: View = binding.root
                val themeView: View = binding.root
                val context = contextView.context
                val activity = context as EditActivity
                // The theme folder path is the theme root, a slash and the filter id. A null
                // listing skips both selections and goes straight to the main-thread step.
                val list = MediaFileUtils.listFilesInDir(activity.adManager.themeFolderPath + "/" + filter.id) as List<File>?
                if (list != null) {
                    // Only the first file that also exists under the same name in the effect
                    // folder is applied, as the theme's effect.
                    var fileApplied = 0
                    for (file in list) {
                        // A file counts only if a file with the same name exists in effectDir. For
                        // example, theme/glow.mp4 is applied only if effectDir/glow.mp4 exists.
                        // After that, fileApplied stops later files from replacing the effect.
                        if (fileApplied == 0 && file.exists() && !file.isDirectory && File(activity.mediaFileUtils.effectDir + "/" + file.name).exists()) {
                            val baseName = MediaFileUtils.getFileExtension(file.name)
                            val themeContext = themeView.context
                            val manager = (themeContext as EditActivity).getThemeManager()
                            val themeItem = filter as DownloadableThemeItem
                            val name = file.name
                            manager.selectEffect(themeItem, name, baseName)
                            fileApplied = 1
                        }
                        // Only the first directory whose listing is non-null is applied, as the
                        // theme's frame.
                        if (index == 0 && file.exists() && file.isDirectory) {
                            // index works here as a flag. A directory whose listing is null leaves
                            // it at 0, so a later directory can still become the frame.
                            val children = MediaFileUtils.listFilesInDir(file.absolutePath) as List<File>?
                            if (children != null) {
                                var childName = ""
                                for (child in children) {
                                    // Keeps the extension of the first child. An empty
                                    // directory leaves it as "".
                                    if (childName == "") {
                                        childName = MediaFileUtils.getFileExtension(child.name)
                                    }
                                }
                                val themeContext = themeView.context
                                val manager = (themeContext as EditActivity).getThemeManager()
                                val themeItem = filter as DownloadableThemeItem
                                val name = file.name
                                manager.selectFrame(themeItem, name, childName)
                                index = 1
                            }
                        }
                    }
                }
                // The main-thread task built with tag 8 runs after the listing is scanned, whether
                // or not an effect or frame was applied.
                runMergedBody(Dispatchers.Main, PhotoFlowCoroutine(binding, filter, arg2, null, 8.toByte()))
            }
            13 -> {
                val photo = arg1 as ImageAISelected
                // A throw while reading the selected photo is treated the same as having none.
                val selected: String? = try {
                    // A photo with no file gives null as well.
                    photo.fileImage?.path
                } catch (error: Throwable) {
                    null
                }
                // The main-thread task receives either a path or null.
                runMergedBody(Dispatchers.Main, PhotoFlowCoroutine(selected, arg2 as VideoAIAddPhotoActivity, null, 9.toByte()))
            }
        }
    }
}
