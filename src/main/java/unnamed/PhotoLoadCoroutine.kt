/*
 * Runs two background jobs chosen by a kind code: adding photos picked in the widget picker, and
 * stitching the AI screen's two photos into one image to upload. For photo picking, the URIs are
 * read on the IO dispatcher and filtered for local duplicates. The survivors are then prepared
 * while the activity shows a progress count, and appended to the activity's selected list. For
 * stitching, both images are decoded and brought to a common height, then drawn side by side. The
 * result is rescaled if out of range, saved as a JPEG in the app's files directory and submitted
 * only when online.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.widget.Toast
import androidx.core.graphics.createBitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withResumed
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.data.model.Image
import com.jalnorex.slideshow.features.add_widget.pickphoto.PickPhotoWidgetActivity
import com.jalnorex.slideshow.features.edit.EditActivity
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity
import com.jalnorex.slideshow.retrofit.api.auth.AuthTokenHelper
import java.io.File
import kotlin.math.max
import kotlin.coroutines.Continuation
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The block that the widget's photo picker (kind 6, with the picked URIs) and the AI before/after screen (kind 9) launch. */
class PhotoLoadCoroutine(val target: Any, val uris: List<Uri>?, completion: Continuation<Any?>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    /**
     * Leaves uris null, so an object built this way must not use kind 6, whose branch dereferences
     * uris with a non-null assertion.
     */
    constructor(target: Any, completion: Continuation<Any?>?, kind: Byte) : this(target, null, completion, kind)

    /**
     * Kind 6 goes to photo picking; every other kind goes to stitching, and the target's cast
     * fails if it is not the matching activity type.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        if (kind.toInt() == 6) pickPhotos(target as PickPhotoWidgetActivity, uris!!) else buildCombinedImage(target as VideoAIAddPhotoActivity)
}

/**
 * Returns whatever token the helper yields; a null or empty result also triggers a UI refresh on
 * the main thread before returning.
 */
private suspend fun authenticateEdit(activity: EditActivity): String? {
    val result = AuthTokenHelper.ensureValidToken(
        androidContext = activity,
        logTag = "EditNetworkHelper"
    )

    if (result.isNullOrEmpty()) {
        withContext(Dispatchers.Main) {
            activity.refreshUi()
        }
    }
    return result
}

// Emits immediately, then once per period, until cancelled: the splash progress counts these.
suspend fun FlowCollector<Unit>.emitTicks(ticker: TickerSource) {
    emit(Unit)
    // The loop has no exit of its own and ends only when cancellation makes delay or emit throw.
    while (true) {
        delay(ticker.periodMillis)
        emit(Unit)
    }
}

/**
 * Nothing happens, not even onStart, when the support check on the IO dispatcher returns false.
 */
private suspend fun refreshItems(mn: ViewModelHolder, items: List<Any?>) {
    val context = mn.context
    val available = withContext(Dispatchers.IO) {
        SubscribeWrapper.isWidgetSupported(context)
    }
    if (!available) return

    withContext(Dispatchers.Main) {
        mn.config.onStart?.invoke()
    }
    coroutineScope { Coroutines.launch(this, null, WidgetPinCoroutine(items, mn, null, null), 2) }
}

/**
 * The 1500 ms delay comes first. withResumed then suspends until the owner's lifecycle is at least
 * RESUMED, and onFinish runs in a coroutine launched in the receiver scope.
 */
private suspend fun CoroutineScope.waitAndRefresh(mn: ViewModelHolder) {
    delay(1500)
    (mn.owner as LifecycleOwner).lifecycle.withResumed {
        launch {
            mn.config.onFinish?.invoke()
        }
    }
}

private suspend fun pickPhotos(c: PickPhotoWidgetActivity, selected: List<Uri>) {
    val list = c.selectedImages
    val selectedMediaItems2 = withContext(Dispatchers.IO) {
        c.mediaHelper.readPickedMedia(selected)
    }

    // Duplicate checking is only applied to local files.
    val existingLocalPaths = list.map { it.path }.toHashSet()
    val alreadySelected = mutableListOf<String>()
    val seenNewPaths = hashSetOf<String>()
    // Non-local items always pass. A local item is dropped if its path is already selected or
    // appeared earlier in this batch, because a repeated add returns false. Picking A, A, B while
    // B is already selected keeps one A and reports two names.
    val mediaItems2 = selectedMediaItems2.filter { media ->
        if (media.isLocal) {
            val path = media.path
            if (existingLocalPaths.contains(path) || !seenNewPaths.add(path)) {
                alreadySelected.add(media.displayName ?: File(path).name)
                false
            } else {
                true
            }
        } else {
            true
        }
    }

    if (alreadySelected.isNotEmpty()) {
        // A single rejected item is named in the message; several are reported only by count
        // through the plural resource.
        val msg = if (alreadySelected.size == 1) {
            c.getString(R.string.media_already_selected, alreadySelected.first())
        } else {
            c.resources.getQuantityString(
                R.plurals.n_media_already_selected,
                alreadySelected.size,
                alreadySelected.size
            )
        }
        Toast.makeText(c, msg, Toast.LENGTH_SHORT).show()
    }

    // An empty result returns before the progress counters are touched, so no progress view
    // appears.
    if (mediaItems2.isEmpty()) return

    c.isProcessing = true
    c.processedCount = 0
    c.totalCount = mediaItems2.size
    c.updateProgressView()

    val listMFile = withContext(Dispatchers.IO) {
        c.mediaHelper.preparePickedMedia(mediaItems2)
    }

    // Processing is cleared before the empty check, so the progress view is hidden on both
    // outcomes.
    c.isProcessing = false
    c.updateProgressView()

    if (listMFile.isEmpty()) {
        Toast.makeText(c, R.string.not_file, Toast.LENGTH_SHORT).show()
        return
    }
    // The check runs against the list as it grows, so prepared files sharing a path with an
    // existing entry, or with each other, are added only once.
    listMFile.forEach { mFile ->
        val isDuplicate = list.any { it.path == mFile.path }
        // Paths already in the list are skipped.
        if (list.isEmpty() || !isDuplicate) {
            list.add(Image(mFile.path))
        }
    }
    c.refreshSelectedPhotos()

}

private suspend fun buildCombinedImage(activity: VideoAIAddPhotoActivity) {

        val selectBefore = activity.firstImage
        val selectAfter = activity.secondImage


        // Lấy path ảnh After
        val afterPath = MediaFileHelper.readImageSizeFromUri(activity, selectAfter.uriImage!!)

        // Lấy path ảnh Before
        val beforePath = MediaFileHelper.readImageSizeFromUri(activity, selectBefore.uriImage!!)

        if (beforePath == null || afterPath == null) {
            withContext(Dispatchers.Main) {
                VideoAIAddPhotoHelpersKt.hideSamplePreviewAndCard(activity)
                VideoAIAddPhotoHelpersKt.showErrorDialog(activity, "collageAndCreateVideoAITwoImage: image info is null")
            }
            return

        }
        // Decoding uses each image's local file path, not its URI, so a missing file gives a null
        // bitmap and the error dialog.
        val bitmapBefore = BitmapFactory.decodeFile(selectBefore.fileImage?.path)
        val bitmapAfter = BitmapFactory.decodeFile(selectAfter.fileImage?.path)

        if (bitmapAfter == null || bitmapBefore == null) {
            withContext(Dispatchers.Main) {
                VideoAIAddPhotoHelpersKt.hideSamplePreviewAndCard(activity)
                VideoAIAddPhotoHelpersKt.showErrorDialog(activity, "collageAndCreateVideoAITwoImage: bitmap is null")
            }
            return
        }
        // The shorter image sets the height and the taller one is scaled down proportionally. For
        // example, 2000x1000 and 800x1600 give a target of 1000, turn the second into 500x1000 and
        // make the canvas 2500x1000.
        val targetHeight = min(bitmapAfter.height, bitmapBefore.height)

        val scaledAfter = scaleBitmapToHeight(bitmapAfter, targetHeight)
        val scaledBefore = scaleBitmapToHeight(bitmapBefore, targetHeight)

        val totalWidth = scaledAfter.width + scaledBefore.width
        var combinedBitmap = createBitmap(totalWidth, targetHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(combinedBitmap)

            // Vẽ ảnh trái
            canvas.drawBitmap(scaledAfter, 0f, 0f, null)
            // Vẽ ảnh phải
            canvas.drawBitmap(scaledBefore, scaledAfter.width.toFloat(), 0f, null)

            // Only scaled copies are freed here; the decoded originals are still recycled after
            // saving.
            if (scaledAfter != bitmapAfter) scaledAfter.recycle()
            if (scaledBefore != bitmapBefore) scaledBefore.recycle()

            // Keep both sides of the combined image between 300 and 5000 px
            val x = combinedBitmap.width
            val y = combinedBitmap.height
            // Sides up to 5100 are let through unchanged. For example, 5050x900 is saved at that
            // size, and only a side outside 300..5100 triggers rescaling.
            val isWithinTolerance = x in (300..5100) && y in (300..5100)
            if (!isWithinTolerance) {
                val isDroppedWithinBounds = x in (300..5000) && y in (300..5000)
                if (!isDroppedWithinBounds) {
                // The enlarging term and the shrinking term are multiplied, so each applies when its
                // bound is crossed. For example, 6000x1000 gives 1 * 0.833 = 0.833, which yields 5000x833.
                val scaleFactor =
                    max(if (x < 300) 300.0f / x else 1.0f, if (y < 300) 300.0f / y else 1.0f) *
                    min(if (x > 5000) 5000.0f / x else 1.0f, if (y > 5000) 5000.0f / y else 1.0f)

                // toInt truncates, so a scaled side can land a pixel below the bound, as 833.33
                // becomes 833.
                val finalW = (x * scaleFactor).toInt()
                val finalH = (y * scaleFactor).toInt()

                val resizedBitmap = Bitmap.createScaledBitmap(combinedBitmap,
                    finalW,
                    finalH, true)
                combinedBitmap = resizedBitmap
                }
            }

            val droppedName = activity.outputFileName
            // The name comes from the activity, and writing through outputStream replaces any
            // earlier file with that name.
            val droppedFile = File(activity.filesDir, droppedName)
            // Larger images are saved with a lower JPEG quality

        val quality = when {
            combinedBitmap.height > 4000 || combinedBitmap.width > 4000 -> 20
            combinedBitmap.height > 3000 || combinedBitmap.width > 3000 -> 25
            combinedBitmap.height > 2000 || combinedBitmap.width > 2000 -> 30
            combinedBitmap.height > 1000 || combinedBitmap.width > 1000 -> 45
            else -> 60
        }

                // use closes the stream even if compress throws.
                droppedFile.outputStream().use {
                    combinedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)
                }
                combinedBitmap.recycle()

                bitmapBefore.recycle()
                bitmapAfter.recycle()

                // The online check and the submission or dialog run on the main thread, and the
                // single saved file is sent as a one-element list.
                withContext(Dispatchers.Main) {
                    // The collage goes out as the one-photo request's file does.
                    if (ConnectivityUtils.isOnline(activity.permissionHelper.context)) {
                        VideoAIAddPhotoHelpersKt.submitGeneration(activity, listOf(droppedFile))
                    } else {
                        VideoAIAddPhotoHelpersKt.showNoInternetDialog(activity)
                    }
                }
}

/** The bitmap at the given height, its width in proportion; one already that tall is returned as it is. */
private fun scaleBitmapToHeight(bitmap: Bitmap, height: Int): Bitmap =
    if (bitmap.height == height) bitmap
    else Bitmap.createScaledBitmap(bitmap, max(1, bitmap.width * height / bitmap.height), height, true)
