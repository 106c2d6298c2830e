/*
 * Suspending loaders that coroutines run: renderer warm-up for several screens, two preview cards,
 * online lists of effects, frames, themes and transitions fetched with a bearer token, and a
 * MediaStore scan of the app's output folder. Each online loader gets a token on Dispatchers.IO,
 * awaits the Retrofit call, maps the items, then moves to Dispatchers.Main. There it either hands
 * the list to runBackgroundTask with a case id or reports a failure stage. Stage 2 means no token,
 * 1 a thrown exception, and 0 an unsuccessful or empty response. Both handoffs go through runBody,
 * which invokes a merged coroutine body inside the calling coroutine.
 */
package unnamed

import android.content.ContentUris
import android.media.MediaScannerConnection
import android.provider.MediaStore
import androidx.appcompat.widget.AppCompatImageView
import com.jalnorex.slideshow.data.model.CreateForYouItem
import com.jalnorex.slideshow.data.model.Effect
import com.jalnorex.slideshow.data.model.Frame
import com.jalnorex.slideshow.features.edit.EditActivity
import com.jalnorex.slideshow.features.for_you_detail.CreateForYouDetailsActivity
import com.jalnorex.slideshow.features.for_you_preview.CreateForYouPreviewActivity
import com.jalnorex.slideshow.features.myslide.MySlideActivity
import com.jalnorex.slideshow.features.paywall.paywall_six.PaywallSixActivity
import com.jalnorex.slideshow.retrofit.NetworkModule
import com.jalnorex.slideshow.retrofit.api.auth.AuthTokenHelper
import com.jalnorex.slideshow.features.edit.retrofit.data.ItemTransit
import com.jalnorex.slideshow.data.model.Transition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.awaitResponse
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The steps run in this order: warm up (the prefetch starts), prepare the cache (the bitmap cache
 * is made), then ensure the back buffer. The other renderer loaders repeat the same sequence.
 */
suspend fun loadRenderer(renderer: SlideshowRenderer) {
    renderer.prepare()
    renderer.getBitmapProvider()
    renderer.ensureBackBuffer()
}

suspend fun showForYouPreviews(
    items: List<CreateForYouItem>,
    first: ForYouState.Holder,
    second: ForYouState.Holder,
    supplier: () -> Any?
) {
    // The first item fills the first card's photo and overlay, and the second the second card's.
    cycleImages(
        ListUtils2.elementAt(0, items),
        first.thumbnail as AppCompatImageView,
        first.overlay,
        supplier
    )

    // This call is suspending, so the second card starts filling only after the first cycleImages
    // call returns.
    cycleImages(
        ListUtils2.elementAt(1, items),
        second.thumbnail as AppCompatImageView,
        second.overlay,
        supplier
    )
}

/**
 * This is the same three-step warm-up as loadRenderer, but getRenderer() is called again for each
 * step instead of being held in a local.
 */
suspend fun loadCreateForYouDetails(activity: CreateForYouDetailsActivity) {
    activity.getRenderer().prepare()
    activity.getRenderer().getBitmapProvider()
    activity.getRenderer().ensureBackBuffer()
}

suspend fun loadCreateForYouPreview(activity: CreateForYouPreviewActivity) {
    activity.getRenderer().prepare()
    activity.getRenderer().getBitmapProvider()
    activity.getRenderer().ensureBackBuffer()
}

suspend fun loadEditRenderer(activity: EditActivity) {
    activity.getRenderer().prepare()
    activity.getRenderer().getBitmapProvider()
    activity.getRenderer().ensureBackBuffer()
}

suspend fun loadEffects(manager: EffectManager) {
    val host = manager.activity
    // A null token ends the load with stage 2 on the main thread, before any network call is made.
    val token = withContext(Dispatchers.IO) { AuthTokenHelper.ensureValidToken(host, "Edit") }
    
    if (token == null) {
        withContext(Dispatchers.Main) { loadEffectStage(manager, 2) }
        return
    }

    // awaitResponse suspends until the server answers and throws only when the call itself fails,
    // so that case maps to stage 1. A non-2xx status still returns a Response and is judged below.
    val response = try {
        val call = NetworkModule.getInstance().getAllEffectFromServer("Bearer $token")
        call.awaitResponse()
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { loadEffectStage(manager, 1) }
        return
    }

    try {
        val effectOnline = response.body()
        // All three checks must pass: an HTTP 404, or a 200 with a null body or a null item list,
        // each fall to stage 0.
        if (response.isSuccessful && effectOnline != null && effectOnline.getItemEffect() != null) {
            val effectList = ArrayList<Effect>()
            
            for (itemEffect in effectOnline.getItemEffect()) {
                val effect = manager.toEffect(itemEffect)
                // The pro flag is rewritten only for pro items. A pro item stays pro for a free
                // user, while for a paying user setPro(false) unlocks it; non-pro items keep
                // whatever toEffect set.
                if (itemEffect.isPro()) effect.setPro(host.isFreeUser())
                effectList.add(effect)
            }
            
            // The mapped list goes to BackgroundTask with case id 7. Frames use 8, themes 23 and
            // transitions 24.
            withContext(Dispatchers.Main) { runBackgroundTask(manager, effectList, 7) }
        } else {
            withContext(Dispatchers.Main) { loadEffectStage(manager, 0) }
        }
    } catch (e: Exception) {
        // An exception while reading the body or mapping items is reported like a failed call, as
        // stage 1.
        withContext(Dispatchers.Main) { loadEffectStage(manager, 1) }
    }
}

/**
 * This has the same token, call and stage flow as loadEffects, but for frames. Its failure path
 * also turns off the load-more row through loadFrameStage.
 */
suspend fun loadFrames(host: FrameHost) {
    val activity = host.activity
    val token = withContext(Dispatchers.IO) { AuthTokenHelper.ensureValidToken(activity, "Edit") }
    
    if (token == null) {
        withContext(Dispatchers.Main) { loadFrameStage(host, 2) }
        return
    }

    val response = try {
        val call = NetworkModule.getInstance().getAllFrameOnServer("Bearer $token")
        call.awaitResponse()
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { loadFrameStage(host, 1) }
        return
    }

    try {
        val frameOnline = response.body()
        if (response.isSuccessful && frameOnline != null && frameOnline.getItemFrames() != null) {
            val frameList = ArrayList<Frame>()
            
            for (itemFrame in frameOnline.getItemFrames()) {
                val frame = host.toFrame(itemFrame)
                if (itemFrame.isPro()) frame.setPro(activity.isFreeUser())
                frameList.add(frame)
            }
            
            withContext(Dispatchers.Main) { runBackgroundTask(host, frameList, 8) }
        } else {
            withContext<Unit>(Dispatchers.Main) { loadFrameStage(host, 0) }
        }
    } catch (e: Exception) {
        withContext<Unit>(Dispatchers.Main) { loadFrameStage(host, 1) }
    }
}

suspend fun syncWidget(state: ViewModelHolder) {
    // Waits 2000 ms before switching to the main thread, and is cancellable during the wait; then
    // the widget work's onFinish runs, as after loadFlowDelayed's wait.
    delay(2000L)
    // If onFinish is null, the main-thread step does nothing.
    withContext(Dispatchers.Main) { state.config.onFinish?.invoke() }
}

/**
 * The queries run on the caller's dispatcher; only the final list refresh is switched to the main
 * thread.
 */
suspend fun scanVideos(activity: MySlideActivity) {
    val contentResolver = activity.getContentResolver()
    
    // Scan videos
    val videoInfoMap = HashMap<String, MediaEntry>()
    // The selection matches _data against outputDir + "/%", so only rows whose path lies under the
    // output folder are read. The map is keyed by that path.
    val videoProjection = arrayOf("_data", "_id", "duration", "width", "height")
    
    try {
        contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            videoProjection,
            "_data LIKE ?",
            arrayOf(MediaFileUtils.outputDir + "/%"),
            null
        )?.use { cursor ->
            val dataColumn = cursor.getColumnIndexOrThrow("_data")
            val idColumn = cursor.getColumnIndexOrThrow("_id")
            // getColumnIndex returns -1 for an absent column, so duration then defaults to -1 and
            // width and height to 0.
            val durationColumn = cursor.getColumnIndex("duration")
            val widthColumn = cursor.getColumnIndex("width")
            val heightColumn = cursor.getColumnIndex("height")
            
            while (cursor.moveToNext()) {
                // Rows without a path are skipped, and a repeated path overwrites the earlier
                // entry in the map.
                val filePath = cursor.getString(dataColumn) ?: continue
                val videoId = cursor.getLong(idColumn)
                val contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoId)
                val duration = if (durationColumn != -1) cursor.getLong(durationColumn) else -1L
                val width = if (widthColumn != -1) cursor.getInt(widthColumn).toLong() else 0L
                val height = if (heightColumn != -1) cursor.getInt(heightColumn).toLong() else 0L
                videoInfoMap[filePath] = MediaEntry(videoId, contentUri, duration, width, height)
            }
        }
    } catch (e: Exception) {
        // Ignore error
    }
    
    // Scan images
    val imageContentResolver = activity.getContentResolver()
    val imageInfoMap = HashMap<String, MediaEntry>()
    val imageProjection = arrayOf("_data", "_id", "width", "height")
    
    try {
        imageContentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            imageProjection,
            "_data LIKE ?",
            arrayOf(MediaFileUtils.outputDir + "/%"),
            null
        )?.use { cursor ->
            val dataColumn = cursor.getColumnIndexOrThrow("_data")
            val idColumn = cursor.getColumnIndexOrThrow("_id")
            val widthColumn = cursor.getColumnIndex("width")
            val heightColumn = cursor.getColumnIndex("height")
            
            while (cursor.moveToNext()) {
                val filePath = cursor.getString(dataColumn) ?: continue
                val imageId = cursor.getLong(idColumn)
                val contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId)
                val width = if (widthColumn != -1) cursor.getInt(widthColumn).toLong() else 0L
                val height = if (heightColumn != -1) cursor.getInt(heightColumn).toLong() else 0L
                // Images carry -1 as their duration, the same value used for a video without a
                // duration column.
                imageInfoMap[filePath] = MediaEntry(imageId, contentUri, -1L, width, height)
            }
        }
    } catch (e: Exception) {
         // Ignore error
    }
    
    // Both maps go to VideoScanner.scanVideoFiles, and the paths it returns are handed to the
    // media scanner.
    val scannedPaths = with(VideoScanner) { activity.scanVideoFiles(videoInfoMap, imageInfoMap) }
    
    if (scannedPaths.isNotEmpty()) {
        // scanFile is given no MIME types and no callback, and it returns without waiting for the
        // scan. The refresh below can therefore run before MediaStore is updated.
        MediaScannerConnection.scanFile(
            activity,
            scannedPaths.toTypedArray(),
            null,
            null
        )
    }
    
    withContext(Dispatchers.Main) {
        activity.refreshVideoList()
    }
}

suspend fun loadPaywallRenderer(activity: PaywallSixActivity) {
    activity.getRenderer().prepare()
    activity.getRenderer().getBitmapProvider()
    activity.getRenderer().ensureBackBuffer()
}

suspend fun loadThemes(manager: ThemeManager) {
    val host = manager.activity
    val token = withContext(Dispatchers.IO) { AuthTokenHelper.ensureValidToken(host, "Edit") }
    
    if (token == null) {
        withContext(Dispatchers.Main) { loadThemeStage(manager, 2) }
        return
    }

    val response = try {
        val call = NetworkModule.getInstance().getAllThemeOnServer("Bearer $token")
        call.awaitResponse()
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { loadThemeStage(manager, 1) }
        return
    }

    try {
        val themeOnline = response.body()
        if (response.isSuccessful && themeOnline != null && themeOnline.getItemThemes() != null) {
            val themeList = themeOnline.getItemThemes()
            val itemList = ArrayList<FilterItem>()
            
            for (itemTheme in themeList) {
                // Themes for which createThemeItem returns null are dropped from the list.
                val item = manager.createThemeItem(itemTheme) ?: continue
                // Each item starts unlocked and is checked in order against pro frames, then pro
                // transitions, then pro effects. A later check runs only while the item is still
                // unlocked. For example, a free user with a free frame and a pro transition ends
                // up locked after the transition loop, so the effect loop is skipped. For a paying
                // user, every match sets false, so all three loops run.
                item.setLocked(false)
                
                // Check if frame is pro
                for (frame in host.getFrameViewModel().frames) {
                    // Only the first pro frame with a matching name counts. Its match sets the
                    // lock from isFreeUser and ends this scan.
                    if (frame.isPro() && StringUtils2.sameName(item.getFrame().getName(), frame.getName())) {
                        item.setLocked(host.isFreeUser())
                        break
                    }
                }
                
                if (!item.isLocked()) {
                    // Check if transition is pro
                    for (transition in host.getTransitionViewModel().transitions) {
                        if (transition.isPro() && StringUtils2.sameName(item.getTransition().getName(), transition.getName())) {
                            item.setLocked(host.isFreeUser())
                            break
                        }
                    }
                }
                
                if (!item.isLocked()) {
                    // Check if effect is pro
                    for (effect in host.getEffectViewModel().downloadedItems) {
                        if (effect.isPro() && StringUtils2.sameName(item.getEffect().getName(), effect.getName())) {
                            item.setLocked(host.isFreeUser())
                            break
                        }
                    }
                }
                
                itemList.add(item)
            }
            
            withContext(Dispatchers.Main) { runBackgroundTask(manager, itemList, 23) }
        } else {
            withContext(Dispatchers.Main) { loadThemeStage(manager, 0) }
        }
    } catch (e: Exception) {
        // Any exception during mapping or lock checks reports stage 1, and no partial list is
        // delivered.
        withContext<Unit>(Dispatchers.Main) { loadThemeStage(manager, 1) }
    }
}

suspend fun loadTransitions(manager: TransitionManager) {
    val host = manager.activity
    val token = withContext(Dispatchers.IO) { AuthTokenHelper.ensureValidToken(host, "Edit") }
    
    if (token == null) {
        // The missing-token path shows no toast but turns off the transition load-more row.
        withContext(Dispatchers.Main) { handleMissingToken(manager) }
        return
    }

    // Unlike the other loaders, a failure here reaches no stage function: a thrown exception or a
    // non-success response just yields a null list.
    val transitionList = try {
        val call = NetworkModule.getInstance().getAllTransition("Bearer $token")
        val response = call.awaitResponse()
        val transitionOnline = response.body()
        
        val itemTransit = transitionOnline?.getItemTransit()
        val filteredList = if (itemTransit != null && response.isSuccessful) {
            val validItems = ArrayList<ItemTransit>()
            
            for (item in itemTransit) {
                val name = item.getName()
                // Items whose name, lowercased with Locale.ROOT, StringUtils2.contains matches
                // against "test" are skipped; items with a null name are always kept.
                if (name != null && StringUtils2.contains(name.lowercase(Locale.ROOT), "test", false)) {
                    continue
                }
                validItems.add(item)
            }
            
            // The result is pre-sized from ListUtils4.capacityFor on the filtered items, and each
            // item is then mapped through manager.toTransition.
            val result = ArrayList<Transition>(ListUtils4.capacityFor(validItems))
            for (item in validItems) {
                result.add(manager.toTransition(item))
            }
            result
        } else {
            null
        }
        
        filteredList
    } catch (e: Exception) {
        null
    }

    // Here the list, which may be null, comes first and the manager second, with case id 24.
    withContext(Dispatchers.Main) { runBackgroundTask(transitionList, manager, 24) }
}

/** Runs a merged coroutine body (a Function2 of scope and continuation) in the caller's coroutine. */
@Suppress("UNCHECKED_CAST")
private suspend fun CoroutineScope.runBody(body: Any): Any? = suspendCoroutineUninterceptedOrReturn { cont ->
    (body as Function2<Any?, Continuation<Any?>, Any?>).invoke(this, cont)
}

/**
 * The case id is narrowed to a byte; the ids used in this file (7, 8, 23 and 24) all fit. The
 * continuation slot is passed as null.
 */
private suspend fun CoroutineScope.runBackgroundTask(host: Any?, input: Any?, caseId: Int) =
    runBody(BackgroundTask(host, input, null, caseId.toByte()))

/**
 * The stage, 0 to 2, is narrowed to a byte and passed to LoadEffectCoroutine, which handles the
 * effect failure.
 */
private suspend fun CoroutineScope.loadEffectStage(manager: EffectManager, stage: Int) =
    runBody(LoadEffectCoroutine(manager, null, stage.toByte()))

/** A failed frame load, as the effects' and transitions': the load-more row stops loading (CallbackDispatcher 1). */
private fun loadFrameStage(host: FrameHost, stage: Int) {
    onLoadFailed(host.activity, stage)
    CallbackDispatcher(host, 1.toByte()).onToggle(false)
}

/**
 * Themes only get the shared failure handling; no load-more row is toggled.
 */
private fun loadThemeStage(manager: ThemeManager, stage: Int) = onLoadFailed(manager.activity, stage)

/** No token for the transitions: as a failed load, the load-more row stops loading (TransitionManager's toggle, CallbackDispatcher 24). */
private fun handleMissingToken(manager: TransitionManager) {
    onLoadFailed(manager.activity, 2)
    CallbackDispatcher(manager, 24.toByte()).onToggle(false)
}

/**
 * A failed online list load, as LoadEffectCoroutine handles the effects: the editor is redrawn,
 * and a failed call or response (stages 0 and 1) also says so and forces a new token next time.
 */
private fun onLoadFailed(activity: EditActivity, stage: Int) {
    activity.refreshUi()
    // Stage 2, the missing token, skips the toast and the token-time reset, so only stages 0 and 1
    // show the message.
    if (stage != 2) {
        android.widget.Toast.makeText(activity, activity.getString(com.jalnorex.photovideomaker.slideshow.videoeditor.R.string.load_failed), android.widget.Toast.LENGTH_LONG).show()
        activity.prefs.putLong(0L, "PREFS_TIME_GET_ACCESS_TOKEN1")
    }
}
