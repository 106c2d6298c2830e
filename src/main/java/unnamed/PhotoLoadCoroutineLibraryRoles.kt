/*
 * Holds four suspend bodies: an image crop job, an image load job that reads EXIF orientation, a
 * loop that drains queued emoji metadata items, and a DataStore message handler. The crop and load
 * jobs catch their own Exceptions and hand back a result object that carries the exception in
 * place of a bitmap. The drain loop and the message handler act on state owned by the object
 * passed in: its counter and channel, or its downstream flow.
 */
package unnamed

// The outside libraries' coroutine bodies that were merged into PhotoLoadCoroutine, moved here
// verbatim: the image cropper's crop and load jobs, emoji2's metadata actor
// drain and DataStore's message handling. Nothing in the app makes them; this file stays out of
// the build.

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun CoroutineScope.cropImageTask(ju: ImageCropHolder) {
    try {
        // A job whose scope is already cancelled returns here and posts no result at all.
        if (!isActive) return

        val uri = ju.uri
        // A URI source is decoded and cropped in one call that also takes the original and
        // requested sizes; an already loaded bitmap is cropped directly.
        val yu1 = if (uri != null) {
            BitmapUtils.cropUriBitmap(
                ju.context, uri, ju.cropPoints, ju.degreesRotated,
                ju.orgWidth, ju.orgHeight, ju.fixAspectRatio, ju.aspectRatioX,
                ju.aspectRatioY, ju.reqWidth, ju.reqHeight, ju.flipHorizontally, ju.flipVertically
            )
        } else {
            // With neither a URI nor a bitmap, a result with no bitmap and no error (sample size
            // 1) is posted and the job ends.
            val bitmap = ju.bitmap ?: run {
                ju.postResult(CropResultHolder(null, null, null, 1))
                return
            }
            BitmapUtils.cropLoadedBitmap(
                bitmap, ju.cropPoints, ju.degreesRotated,
                ju.fixAspectRatio, ju.aspectRatioX, ju.aspectRatioY,
                ju.flipHorizontally, ju.flipVertically
            )
        }

        val finalBitmap = BitmapUtils.resizeBitmap(
            yu1.bitmap,
            ju.reqWidth, ju.reqHeight, ju.options
        )

        // Posting runs in a child job on the IO dispatcher; the sample size reported is the one
        // from the crop step.
        launch(Dispatchers.IO) {
            ju.postResult(
                CropResultHolder(
                    finalBitmap,
                    null,
                    null,
                    yu1.sampleSize
                )
            )
        }
    } catch (e: Exception) {
        // Any Exception from cropping or resizing is posted as a result that carries it, with
        // sample size 1.
        ju.postResult(CropResultHolder(null, null, e, 1))
    }
}

private suspend fun CoroutineScope.loadCropImage(su: CropImageLoader) {
    val context = su.context
    val uri = su.uri
    
    try {
        if (!isActive) return
        
        val yu1 = BitmapUtils.decodeSampledBitmap(context, uri, su.width, su.height)
        // Checked again after the decode, so a job cancelled meanwhile neither reads EXIF nor
        // delivers a result.
        if (!isActive) return
        
        val bitmap = yu1.bitmap

        // Any failure while opening or parsing the stream means "no EXIF data".
        val exif = try {
            context.contentResolver.openInputStream(uri)?.use { stream ->
                ExifReader(stream)
            }
        } catch (e: Throwable) {
            null
        }

        val exifResult = if (exif != null) {
            val orientation = exif.readOrientation()

            // EXIF orientation 6 gives 90 degrees with no flip; 7 gives 90 plus a vertical flip; 5
            // gives 90 plus a horizontal flip; 4 gives 0 with a vertical flip.
            val rotation = when (orientation) {
                3 -> 180
                5, 6, 7 -> 90
                8 -> 270
                else -> 0
            }
            val flipV = orientation == 4 || orientation == 7
            val flipH = orientation == 2 || orientation == 5

            ExifResult(bitmap, rotation, flipV, flipH)
        } else {
            ExifResult(bitmap, 0, false, false)
        }
        
        val result = LoadResult(
            uri = uri,
            bitmap = exifResult.bitmap,
            rotationDegrees = exifResult.rotation,
            isFlippedVertically = exifResult.flippedVertically,
            isFlippedHorizontally = exifResult.flippedHorizontally,
            loadSampleSize = yu1.sampleSize
        )
        
        // Results reach deliverResult only on the main thread, on success and failure alike.
        withContext(Dispatchers.Main) {
            su.deliverResult(result)
        }
    } catch (e: Exception) {
        val result = LoadResult(
            uri = uri,
            bitmap = null,
            rotationDegrees = 0,
            isFlippedVertically = false,
            isFlippedHorizontally = false,
            loadSampleSize = 0,
            exception = e
        )
        
        withContext(Dispatchers.Main) {
            su.deliverResult(result)
        }
    }
}

private suspend fun drainCounter(oe: EmojiMetadataRepo) {
    val counter = oe.pendingCount
    // Fails with IllegalStateException unless work is pending; with the counter at 3, three items
    // are received and handled before the loop returns.
    check(counter.get() > 0)
    while (true) {
        oe.scope.coroutineContext.ensureActive()
        val item = oe.channel.receive()
        oe.action(item)
        if (counter.decrementAndGet() == 0) return
    }
}

private suspend fun handleMessage(f: DataStoreFactory, message: DataStoreMessage) {
    when (message) {
        is ReadMessage -> {
            // A read error triggers a new read only when it is the same error state the message
            // saw, so a stale message does not read twice.
            when (val state = f.downstreamFlow.value) {
                is DataState -> {}
                is ReadErrorState -> if (state === message.lastState) f.readAndInit()
                UninitializedState -> f.readAndInit()
                is FinalState -> error("Can't read in final state.")
            }
        }
        is UpdateMessage -> f.handleUpdate(message)
    }
}

