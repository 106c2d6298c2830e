package unnamed

import android.content.Context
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

internal suspend fun loadForYouPreview(activity: CreateForYouPreviewActivity, item: ForYouTemplate, data: CreateForYouItem) {
    var createForYouItem = withContext(Dispatchers.IO, ScopedTask(activity, data, null, 3)) as CreateForYouItem?
    if (activity.isUiActive() && !activity.released && !activity.isDestroyed && !activity.isFinishing) {
        if (createForYouItem == null) {
            Toast.makeText(activity, R.string.not_file, Toast.LENGTH_LONG).show()
            activity.finish()
        } else {
            activity.forYouItem = createForYouItem
            withContext(Dispatchers.IO, PreviewLoadTask(activity, createForYouItem, item, null, 3))
            // Checked again because the second IO switch is another suspension point.
            if (activity.isUiActive() && !activity.released && !activity.isDestroyed && !activity.isFinishing) {
                activity.previewPlayer.stop()
                activity.previewPlayer.reset()
                val imgThumb = (activity.binding as ActivityCreateForYouPreviewBinding).imgOutro
                // Both overlays are hidden first so an image from an earlier item does not stay
                // visible when the new intro or outro is empty or a ".json" animation.
                imgThumb.gone()
                val imgIntroAnim = (activity.binding as ActivityCreateForYouPreviewBinding).imgIntro
                imgIntroAnim.gone()
                // A null path becomes "" and skips the intro entirely; the outro below follows the
                // same rule.
                val path = item.introUri.path ?: ""
                if (path.isNotEmpty()) {
                    // A ".json" source is a Lottie animation, anything else is loaded as an image
                    if (path.trim { it <= ' ' }.endsWith(".json", false)) {
                        activity.previewPlayer.setIntroJson(path)
                    } else {
                        val imgIntro = (activity.binding as ActivityCreateForYouPreviewBinding).imgIntro
                        imgIntro.visible()
                        val imgIntro2 = (activity.binding as ActivityCreateForYouPreviewBinding).imgIntro
                        loadImage(path, imgIntro2)
                    }
                }
                val ph = item.outroUri.path ?: ""
                if (ph.isNotEmpty()) {
                    if (ph.trim { it <= ' ' }.endsWith(".json", false)) {
                        activity.previewPlayer.setOutroJson(ph)
                    } else {
                        val imgOutro2 = (activity.binding as ActivityCreateForYouPreviewBinding).imgOutro
                        imgOutro2.visible()
                        val imgOutro = (activity.binding as ActivityCreateForYouPreviewBinding).imgOutro
                        loadImage(ph, imgOutro)
                    }
                }

                val templatePath = item.templatePath
                (activity.binding as ActivityCreateForYouPreviewBinding).tvName.text =
                    templatePath.substringAfterLast("/", templatePath).trim().replace("_", " ")
                (activity.binding as ActivityCreateForYouPreviewBinding).videoView.setVideo(activity.previewPlayer)
                // Playback state is reset before the listener is attached and playback starts, so
                // no stale position or pause flag carries over.
                activity.isPaused = false
                activity.isEnded = false
                activity.position = 0
                activity.isFirstStart = true
                activity.previewPlayer.isPrepared = false
                activity.previewPlayer.listener = PreviewListener(activity, 1)
                activity.lifecycleScope.launch(block = PreviewStartTask(activity, null, 1))
                // The previous progress job is cancelled so only one progress updater runs at a
                // time.
                val handler = activity.progressJob
                handler?.cancel(null)
                val handler2 =
                    activity.lifecycleScope.launch(block = PreviewProgressTask(activity, null))
                activity.progressJob = handler2

            }
        }
    }
}

internal suspend fun loadFlowDelayed(flow: ScreenFlow, request: FlowEntry, params: FlowParams) {
    // On a failed check onFailed runs and onFinished is never called.
    val passed = withContext(Dispatchers.IO, OwnerCheckTask(flow.owner as HostActivity, null, 0)) as Boolean
    if (!passed) {
        (flow.callbacks as FlowCallbacks).onFailed.invoke(request, params)
        return
    }
    // onFinished fires 1500 ms after a passed check.
    delay(1500L)
    (flow.callbacks as FlowCallbacks).onFinished?.invoke()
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
        scope.launch(block = ResumedTask(flow, items, null, 4))
    }
}

internal suspend fun loadGalleryItems(dn: GalleryFragment) {
    // Scan directories on IO
    val directories = withContext(Dispatchers.IO, ScopedTask(dn.requireContext(), null, 9)) as ScanResult
    // The fragment view can be destroyed during the IO scan; nothing is updated without it.
    if (dn.getView() == null) return
    val adapter = dn.adapter
    if (adapter == null) return
    // Nothing changed and the adapter already shows data: only finish loading
    if (!directories.changed && adapter.directories.isNotEmpty()) {
        val loadingView = (dn.binding as FragmentGalleryBinding).loadingView
        loadingView.gone()
        val listEmpty = directories.items.isEmpty()
        dn.adapter?.showEmpty(listEmpty)
        dn.isLoaded = true
        return
    }

    val albums = withContext(Dispatchers.Default, ScopedTask(dn, directories, null, 16)) as List<Any?>

    // Checked again after the Default-dispatcher work, which is another suspension point.
    if (dn.getView() == null) return

    val directoriesList = directories.items
    // The directory list is replaced, not merged, before the differ recomputes items.
    adapter.directories.clear()
    adapter.directories.addAll(directoriesList)
    adapter.albums = albums
    adapter.listDiffer.submitList(adapter.buildItems(), null)
    val loadingView = (dn.binding as FragmentGalleryBinding).loadingView
    loadingView.gone()
    val listEmpty = directories.items.isEmpty()
    dn.adapter?.showEmpty(listEmpty)
    dn.isLoaded = true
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
                    val samplePath = activity.samplePath
                    val sampleFileName = samplePath.substringAfterLast("sample_image_", samplePath).substringBeforeLast(".")

                    val comboOutput = comboOutputs[sampleFileName]
                    val imageUrl = comboOutput?.url

                    if (!imageUrl.isNullOrEmpty()) {
                        withContext(
                            Dispatchers.Main,
                            SampleDownloadTask(imageUrl, item, sampleFileName, activity, null, 4)
                        )
                    } else {
                        withContext(Dispatchers.Main, ScopedTask(activity, sampleFileName, null, 26))
                    }
                } else {
                    // Distinct codes separate the outcomes: 2 for no combo outputs, 3 for an
                    // unsuccessful or empty response, 4 for a failed request.
                    withContext(Dispatchers.Main, AddPhotoUiTask(activity, null, 2))
                }
            } else {
                withContext(Dispatchers.Main, AddPhotoUiTask(activity, null, 3))
            }
        }
        result.onFailure {
            withContext(Dispatchers.Main, AddPhotoUiTask(activity, null, 4))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main, ScopedTask(activity, e, null, 27))
    }
}

/** Runs a merged coroutine body (a Function2 of scope and continuation) in the given context. */
@Suppress("UNCHECKED_CAST")
internal suspend fun runMergedBody(context: CoroutineContext, body: Any): Any? = withContext(context) {
    suspendCoroutineUninterceptedOrReturn { cont -> (body as Function2<Any?, Continuation<Any?>, Any?>).invoke(this, cont) }
}
