/*
 * Prepares and refreshes a preview sheet, or collects recent video paths from MediaStore,
 * depending on which constructor built the object. The constructors store typed arguments in
 * untyped fields, and invoke casts them back by `type`, so each field must hold what that branch
 * expects. The preview path rebuilds the renderer off the main thread, reloads the effect and
 * frame overlays, and then starts playback. The two video paths scan the output folder from newest
 * to oldest, keep playable files up to a limit, and hand the list to PhotoFlowCoroutine on the
 * main thread. cycleWidgetImages is separate from invoke: it loops on the scope it is given until
 * that scope is cancelled.
 */
package unnamed

import android.content.ContentUris
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.jalnorex.slideshow.data.model.CreateForYouItem
import com.jalnorex.slideshow.data.model.Video
import com.jalnorex.slideshow.features.add_widget.WidgetDetailActivity
import com.jalnorex.slideshow.features.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Started by the create-for-you sheet to show an item's preview, and by the home screen (type 1) or
 * the main screen (type 2) to collect the app's recent videos for the create-video invite.
 */
class VideoLoadingCoroutine private constructor(
    private val type: Byte,
    private val host: Any,
    private val list: Any?,
    private val limit: Any?,
    private val item: CreateForYouItem?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds the preview job as type 0; `completion` is accepted but never stored.
     */
    constructor(
        sheet: CreateForYouBottomSheet,
        filter: DetailsState,
        renderer: SlideshowRenderer,
        item: CreateForYouItem,
        @Suppress("UNUSED_PARAMETER") completion: Any?,
    ) : this(0, sheet, filter, renderer, item)

    /**
     * Builds a video-list job; `type` is stored as given, so 1 selects the Fragment loader and any
     * other value selects the MainActivity loader.
     */
    constructor(host: Any, list: ArrayList<String>, limit: Counter, @Suppress("UNUSED_PARAMETER") completion: Any?, type: Byte) :
        this(type, host, list, limit, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The casts below succeed only when the fields came from the matching constructor; for
        // example, a type-2 job whose host is not a MainActivity throws ClassCastException.
        when (type.toInt()) {
            0 -> applyPreview(host as CreateForYouBottomSheet, list as DetailsState, limit as SlideshowRenderer, item!!)
            1 -> loadFragmentVideos(host as Fragment, list as ArrayList<String>, limit as Counter)
            else -> loadActivityVideos(host as MainActivity, list as ArrayList<String>, limit as Counter)
        }
    }

    suspend fun applyPreview(
        sheet: CreateForYouBottomSheet,
        filter: DetailsState,
        renderer: SlideshowRenderer,
        item: CreateForYouItem,
    ) {
        // Chuẩn bị dữ liệu trên luồng IO, sau đó mới cập nhật preview.
        withContext(Dispatchers.IO) {
            SlideshowRenderer.rebuildTimelineDefault(renderer, item.imagePaths)
            // A null transition leaves the renderer's transition untouched.
            filter.transition?.let { renderer.setTransition(it) }
        }
        // If the sheet reports that this request is no longer current, the method returns before
        // touching any view.
        if (!sheet.isRequestCurrent(null)) return

        val controller = sheet.previewController
        if (controller != null) {
            // Both media slots and both image overlays are cleared first, so when the new item has
            // an empty effect or frame path, nothing from the previous item stays visible.
            controller.resetPrimaryMedia()
            controller.resetSecondaryMedia()
            ViewAnimHelper.hide(sheet.binding.ivTemplate)
            ViewAnimHelper.hide(sheet.binding.ivThemeEffect)

            // The controller is read again before each slot; if it is null at that point, that
            // slot is skipped.
            val firstController = sheet.previewController
            if (firstController != null) {
                val firstImagePath = filter.effect?.path.orEmpty()
                if (firstImagePath.isNotEmpty()) {
                    // Only the suffix check uses the trimmed text, where trimming removes
                    // characters up to ' '. For example, " a.json " trims to "a.json" and is sent
                    // to the primary slot unchanged; any other non-empty path is shown as an image
                    // in ivThemeEffect.
                    val trimmed = firstImagePath.trim { it <= ' ' }
                    if (trimmed.endsWith(".json")) {
                        firstController.loadPrimaryMedia(firstImagePath)
                    } else {
                        ViewAnimHelper.setVisible(sheet.binding.ivThemeEffect)
                        ImageLoadKt.loadImageNullable(firstImagePath, sheet.binding.ivThemeEffect)
                    }
                }
            }

            val secondController = sheet.previewController
            if (secondController != null) {
                // The frame path follows the same rule: .json goes to the secondary slot, and
                // anything else goes to ivTemplate.
                val secondImagePath = filter.frame?.path.orEmpty()
                if (secondImagePath.isNotEmpty()) {
                    val trimmed = secondImagePath.trim { it <= ' ' }
                    if (trimmed.endsWith(".json")) {
                        secondController.loadSecondaryMedia(secondImagePath)
                    } else {
                        ViewAnimHelper.setVisible(sheet.binding.ivTemplate)
                        ImageLoadKt.loadImageNullable(secondImagePath, sheet.binding.ivTemplate)
                    }
                }
            }
        }

        // This runs even when there is no preview controller. The playback flags and image index
        // are reset before playback starts.
        sheet.binding.imgEffectPreview.setVideo(renderer)
        sheet.isPaused = false
        sheet.isImageLoaded = false
        sheet.imageIndex = 0
        sheet.needsEnterAnimation = true
        RenderStageHandler.startPlayback(sheet)
    }

    suspend fun loadFragmentVideos(fragment: Fragment, list: ArrayList<String>, limit: Counter) {
        val proj = arrayOf(
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT
        )
        // The LIKE pattern outputDir + "/%" matches files anywhere under the output folder,
        // including subfolders, and sorting by DATE_MODIFIED DESC puts the newest files first.
        val query = fragment.requireContext().contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            proj,
            MediaStore.Video.Media.DATA + " LIKE ?",
            arrayOf(MediaFileUtils.outputDir + "/%"),
            MediaStore.Video.Media.DATE_MODIFIED + " DESC"
        )
        // A null cursor ends the method without any handoff.
        if (query != null) {
            query.use {
                while (query.moveToNext()) {
                    val video = Video()
                    val path = query.getString(query.getColumnIndex(proj[1]))
                    val dur = query.getString(query.getColumnIndex(proj[2]))
                    val id = query.getLong(query.getColumnIndex(proj[5]))
                    val file = File(path)
                    // Files that are missing or smaller than 1024 bytes are skipped.
                    if (!file.exists() || file.length() < 1024) {
                        continue
                    } else {
                        video.path = path
                        video.uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                        // The DURATION column is parsed as an Int. When it is null, the duration
                        // comes from the ad manager instead, and a result below 0 skips the file.
                        if (dur != null) {
                            video.setDuration(Integer.parseInt(dur).toLong())
                        } else {
                            val duration = (fragment.requireActivity() as BaseActivity).getAdManager().getDuration(path)
                            if (duration > -1) {
                                video.setDuration(duration.toLong())
                            } else {
                                continue
                            }
                        }
                        // Paths containing this marker pass every check but are not added, so they
                        // do not count toward the limit.
                        if (!path.contains("V9Show_AI_")) {
                            list.add(path)
                        }
                        // The limit is compared with the whole list, including any entries the
                        // caller put there. For example, with limit 3 and an empty list, the loop
                        // stops after the third added path.
                        if (list.size >= limit.value) break
                    }
                }
                // The handoff runs inside `use`, while the cursor is still open, and switches to
                // the main thread with code 4.
                withContext(Dispatchers.Main) { PhotoFlowCoroutine(list, limit, fragment, null, 4).invokeSuspend(Unit) }
            }
        }
    }

    suspend fun loadActivityVideos(activity: MainActivity, list: ArrayList<String>, limit: Counter) {
        val proj = arrayOf(
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT
        )
        val query = activity.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            proj,
            MediaStore.Video.Media.DATA + " LIKE ?",
            arrayOf(MediaFileUtils.outputDir + "/%"),
            MediaStore.Video.Media.DATE_MODIFIED + " DESC"
        )
        // Unlike the Fragment version, a null cursor here still sets inviteChecked before
        // returning.
        if (query == null) {
            activity.inviteChecked = true
            return
        }

        query.use {
            while (query.moveToNext()) {
                val video = Video()
                val path = query.getString(query.getColumnIndex(proj[1]))
                val dur = query.getString(query.getColumnIndex(proj[2]))
                val id = query.getLong(query.getColumnIndex(proj[5]))
                val file = File(path)
                if (!file.exists() || file.length() < 1024) {
                    continue
                }
                video.path = path
                video.uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                if (dur != null) {
                    video.setDuration(Integer.parseInt(dur).toLong())
                } else {
                    val durMs = activity.getAdManager().getDuration(path)
                    if (durMs > -1) {
                        video.setDuration(durMs.toLong())
                    } else {
                        continue
                    }
                }
                if (!path.contains("V9Show_AI_")) {
                    list.add(path)
                }
                if (list.size >= limit.value) break
            }
            // Same handoff as the Fragment version, but with code 6 and the activity as host.
            withContext(Dispatchers.Main) { PhotoFlowCoroutine(list, limit, activity, null, 6).invokeSuspend(Unit) }
        }
    }

    suspend fun cycleWidgetImages(
        index: Counter,
        list: List<String?>,
        activity: WidgetDetailActivity,
        scope: CoroutineScope,
    ) {
        // The loop ends once the scope is cancelled, and delay also throws CancellationException
        // when cancelled mid-wait.
        while (scope.isActive) {
            delay(1900L)
            // The index wraps around by list size: with 3 images, index 2 becomes 0. The list must
            // therefore not be empty, since its size is the divisor.
            index.value = (index.value + 1) % list.size
            // The binding is cast to WidgetBinding, and null entries are passed to the nullable
            // loader.
            ImageLoadKt.loadImageNullable(list[index.value], (activity.binding as WidgetBinding).imgPreview)
        }
    }
}
