package unnamed

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.data.model.CreateForYouItem
import com.jalnorex.slideshow.features.for_you_preview.CreateForYouPreviewActivity
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity
import com.jalnorex.slideshow.retrofit.data.AIStudioItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The block that the gallery's reload (kind 0) and the widget flow's step after the settings screen (kind 3) launch. */
class StagedSuspendLambda(val target: Any, val items: List<Any?>?, completion: Continuation<Any?>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: GalleryFragment, completion: Continuation<Any?>?) : this(fragment, null, completion, 0)

    override suspend fun invoke(scope: CoroutineScope) =
        if (kind.toInt() == 3) observeLifecycle(scope, target as ViewModelHolder, items!!) else loadGalleryItems(target as GalleryFragment)
}

internal suspend fun loadForYouPreview(activity: CreateForYouPreviewActivity, item: FilterItem, data: CreateForYouItem) {
    var createForYouItem = runMergedBody(Dispatchers.IO, BackgroundTask(activity, data, null, 3)) as CreateForYouItem?
    if (activity.isActivityAlive && !activity.isReleased && !activity.isDestroyed && !activity.isFinishing) {
        if (createForYouItem == null) {
            Toast.makeText(activity, R.string.not_file, Toast.LENGTH_LONG).show()
            activity.finish()
        } else {
            activity.createForYouItem = createForYouItem
            runMergedBody(Dispatchers.IO, PhotoFlowCoroutine(activity, createForYouItem, item, null, 3))
            // Checked again because the second IO switch is another suspension point.
            if (activity.isActivityAlive && !activity.isReleased && !activity.isDestroyed && !activity.isFinishing) {
                CreateForYouPreviews.stopPlayback(activity)
                // Both animation slots of the renderer are cleared before the new ones load.
                activity.renderer.resetPrimaryMedia()
                activity.renderer.resetSecondaryMedia()
                val imgThumb = (activity.binding as ActivityPreviewBinding).imgFramePreview
                // Both overlays are hidden first so an image from an earlier item does not stay
                // visible when the new intro or outro is empty or a ".json" animation.
                ViewExtensions.gone(imgThumb)
                val imgIntroAnim = (activity.binding as ActivityPreviewBinding).imgEffectPreview
                ViewExtensions.gone(imgIntroAnim)
                // A null path becomes "" and skips the intro entirely; the outro below follows the
                // same rule.
                val path = item.effect?.path ?: ""
                if (path.isNotEmpty()) {
                    // A ".json" source is a Lottie animation, anything else is loaded as an image
                    if (path.trim { it <= ' ' }.endsWith(".json", false)) {
                        activity.renderer.loadPrimaryMedia(path)
                    } else {
                        val imgIntro = (activity.binding as ActivityPreviewBinding).imgEffectPreview
                        ViewExtensions.visible(imgIntro)
                        val imgIntro2 = (activity.binding as ActivityPreviewBinding).imgEffectPreview
                        ImageLoadKt.loadImageNullable(path, imgIntro2)
                    }
                }
                val ph = item.frame?.path ?: ""
                if (ph.isNotEmpty()) {
                    if (ph.trim { it <= ' ' }.endsWith(".json", false)) {
                        activity.renderer.loadSecondaryMedia(ph)
                    } else {
                        val imgOutro2 = (activity.binding as ActivityPreviewBinding).imgFramePreview
                        ViewExtensions.visible(imgOutro2)
                        val imgOutro = (activity.binding as ActivityPreviewBinding).imgFramePreview
                        ImageLoadKt.loadImageNullable(ph, imgOutro)
                    }
                }

                val templatePath = item.name
                (activity.binding as ActivityPreviewBinding).txtPreviewTitle.text =
                    templatePath.substringAfterLast("/", templatePath).trim().replace("_", " ")
                (activity.binding as ActivityPreviewBinding).previewVideo.setVideo(activity.renderer)
                // Playback state is reset before playback starts, so no stale position or pause
                // flag carries over.
                activity.isPaused = false
                activity.isPlaybackStarted = false
                activity.currentFrame = 0
                // PhotoFlowCoroutine 3 has prepared and started the renderer.
                activity.isReady = true
                // The loading layout goes once loading has ended (CoroutineTask 1).
                Coroutines.launch(activity.lifecycleScope, null, CoroutineTask(activity, null, 1), 2)
                // The previous playback job is cancelled so only one progress updater runs at a
                // time.
                val handler = activity.playbackJob
                handler?.cancel(null)
                CreateForYouPreviews.resumePlayback(activity)

            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
internal suspend fun loadFlowDelayed(flow: ViewModelHolder, request: Any?, params: Any?) {
    // On a failed check (widgets not supported on the owner's device) onError runs and onFinish is
    // never called.
    val passed = withContext(Dispatchers.IO) { SubscribeWrapper.isWidgetSupported(flow.owner) }
    if (!passed) {
        (flow.config.onError as (Any?, Any?) -> Any?).invoke(request, params)
        return
    }
    // onFinish fires 1500 ms after a passed check.
    delay(1500L)
    flow.config.onFinish?.invoke()
}


internal suspend fun observeLifecycle(
    scope: CoroutineScope,
    flow: ViewModelHolder,
    items: List<Any?>
) {
    delay(1500L)
    val lifecycle = flow.owner.lifecycle
    // Runs the block once the activity is resumed, suspending until then; the task is launched in
    // the given scope, not the lifecycle scope.
    lifecycle.withResumed {
        // The widgets are asked to be pinned again.
        Coroutines.launch(scope, null, WidgetPinCoroutine(items, flow, null, null), 2)
    }
}

internal suspend fun loadGalleryItems(dn: GalleryFragment) {
    // Scan directories on IO
    val directories = runMergedBody(Dispatchers.IO, BackgroundTask(dn.requireContext(), null, 9)) as ScanResult
    // The fragment view can be destroyed during the IO scan; nothing is updated without it.
    if (dn.getView() == null) return
    val adapter = dn.adapter
    if (adapter == null) return
    // Nothing changed and the adapter already shows data: only finish loading
    if (!directories.scanned && adapter.items.isNotEmpty()) {
        adapter.setLoading(false)
        val listEmpty = directories.videos.isEmpty()
        (dn.binding as FragmentMyGalleryNewBinding).emptyView.visibility = if (listEmpty) View.VISIBLE else View.GONE
        dn.needsReload = false
        return
    }

    val albums = runMergedBody(Dispatchers.Default, BackgroundTask(dn, directories, null, 16)) as List<Any?>

    // Checked again after the Default-dispatcher work, which is another suspension point.
    if (dn.getView() == null) return

    // The cells are replaced, not merged, before the grid redraws.
    dn.allItems = albums
    dn.filteredItems = albums
    adapter.items = albums
    adapter.filteredItems = albums
    adapter.notifyDataSetChanged()
    adapter.setLoading(false)
    val listEmpty = directories.videos.isEmpty()
    (dn.binding as FragmentMyGalleryNewBinding).emptyView.visibility = if (listEmpty) View.VISIBLE else View.GONE
    dn.needsReload = false
}

internal suspend fun loadSampleImage(item: AIStudioItem, activity: VideoAIAddPhotoActivity) {
    try {
        val templateId = item.id
        val result = ComponentOwner().getTemplateSamples(templateId)
        result.onSuccess { aiTemplateSamplesResponse ->
            val sampleData = aiTemplateSamplesResponse.data
            if (aiTemplateSamplesResponse.success && sampleData != null) {
                val comboOutputs = sampleData.comboOutputs
                if (!comboOutputs.isNullOrEmpty()) {
                    val samplePath = activity.sampleImagePath
                    val sampleFileName = samplePath.substringAfterLast("sample_image_", samplePath).substringBeforeLast(".")

                    val comboOutput = comboOutputs[sampleFileName]
                    val imageUrl = comboOutput?.url

                    if (!imageUrl.isNullOrEmpty()) {
                        withContext(Dispatchers.Main) {
                            // The sample's output opens through the sample render (AiPhotoCheckRunner 0).
                            activity.sampleOutputPath = imageUrl
                            Coroutines.launch(activity.lifecycleScope, null, AiPhotoCheckRunner(activity, null, 0), 2)
                        }
                    } else {
                        runMergedBody(Dispatchers.Main, BackgroundTask(activity, sampleFileName, null, 26))
                    }
                } else {
                    // Distinct codes separate the outcomes: 2 for no combo outputs, 3 for an
                    // unsuccessful or empty response, 4 for a failed request.
                    withContext(Dispatchers.Main) { showSampleFailure(activity, 2) }
                }
            } else {
                withContext(Dispatchers.Main) { showSampleFailure(activity, 3) }
            }
        }
        result.onFailure {
            withContext(Dispatchers.Main) { showSampleFailure(activity, 4) }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        runMergedBody(Dispatchers.Main, BackgroundTask(activity, e, null, 27))
    }
}

/**
 * The add-photo screen's sample fetch failed: 2 for no combo outputs, 3 for an unsuccessful or
 * empty response, 4 for a failed request. The error dialog shows the code.
 */
private fun showSampleFailure(activity: VideoAIAddPhotoActivity, code: Int) =
    VideoAIAddPhotoHelpersKt.showErrorDialog(activity, "fetchSampleOutput: failed with code $code")

/** Runs a merged coroutine body (a Function2 of scope and continuation) in the given context. */
@Suppress("UNCHECKED_CAST")
internal suspend fun runMergedBody(context: CoroutineContext, body: Any): Any? = withContext(context) {
    suspendCoroutineUninterceptedOrReturn { cont -> (body as Function2<Any?, Continuation<Any?>, Any?>).invoke(this, cont) }
}
