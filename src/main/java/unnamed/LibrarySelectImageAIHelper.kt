/*
 * Extension functions that drive the image picker screen of LibrarySelectImageAIActivity through
 * its shared job, loadJob, folderLoadJob, adapter and selectedImages. checkPermissionAndLoad
 * either starts the permission flow or reloads folders and launches the photo load.
 * loadImagesFromCursor streams cursor paths into the adapter in batches on the main thread, after
 * putting the app's own sample_ai input files in front. The remaining functions keep the Next
 * button, its count and the selection dialog in step with selectedImages.
 */
@file:JvmName("LibrarySelectImageAIHelper")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import android.database.Cursor
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.data.model.ImageSelectAI
import com.jalnorex.slideshow.features.library_select_image_ai.LibrarySelectImageAIActivity
import java.io.File
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun LibrarySelectImageAIActivity.cancelJobs() {
    job?.cancel()
    loadJob?.cancel()
}

internal fun LibrarySelectImageAIActivity.checkPermissionAndLoad() {
    // Any one of full media, selected photos or storage access is enough to load; lacking all
    // three, the request flow starts, the modern one on API 34 (UPSIDE_DOWN_CAKE) and later.
    if (purchaseHelper.hasFullMediaAccess() || purchaseHelper.hasSelectedPhotosAccess() || purchaseHelper.hasStorageAccess()) {
        ViewAnimHelper.setVisible(binding().loadingAnim)
        ViewAnimHelper.setVisible(binding().layoutLoading)

        // This starts a new folderLoadJob. cancelJobs only cancels job and loadJob, so calling it
        // afterwards does not stop the folder load.
        clearAndReload()
        cancelJobs()

        // The load reads job, so job is set before the load starts.
        job = LifecycleScopeHelper.scopeOf(this).launch(
            DispatcherHolder.background,
            CoroutineStart.LAZY,
            @Suppress("UNCHECKED_CAST") (CoroutineTask(this, null, 4) as suspend CoroutineScope.() -> Unit)
        )
        // With CoroutineStart.LAZY, launch returns an unstarted Job that is stored in job first
        // and started only here, so the body cannot run before the assignment.
        job?.start()
    } else {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            purchaseHelper.startModern(this, prefs, 10)
        } else {
            purchaseHelper.startLegacy(this, prefs, 10)
        }
    }
}

internal fun LibrarySelectImageAIActivity.resetViewState() {
    isFolderListShown = false
    ViewAnimHelper.hide(binding().viewDim)
    ViewAnimHelper.animateRecyclerY(-binding().rvFolder.height, binding().viewDim, binding().rvFolder)
    binding().ivArrow.rotation = 0.0f
}

internal fun LibrarySelectImageAIActivity.clearAndReload() {
    // Any running folder load is cancelled before the lists are emptied, and a new one then takes
    // its place in folderLoadJob.
    folderLoadJob?.cancel()
    folderItems.clear()

    folderAdapter().apply {
        // The size is read before clear because the removal notice needs the old count; an empty
        // list sends no notice.
        val currentSize = (items as MutableList<*>).size
        if (currentSize > 0) {
            (items as MutableList<*>).clear()
            notifyItemRangeRemoved(0, currentSize)
        }
    }
    folderLoadJob = LifecycleScopeHelper.scopeOf(this).launch(
        DispatcherHolder.background,
        block = FolderLoaderLambda(this, null)
    )
}

internal suspend fun LibrarySelectImageAIActivity.loadImagesFromCursor(cursor: Cursor?, favoritesOnly: Boolean) {
    // A non-zero currentPath selects filesDir/sample_ai/<currentPath>/input; its files, sorted by
    // name and minus paths already in the adapter, go in front of the current items. Example:
    // adapter [a, b] with folder files x and y, y already listed, gives [x, a, b] and resets
    // loadFinished to false.
    if (this.currentPath() != 0) {
        val externalInputDir = File(this.filesDir, "sample_ai/${this.currentPath()}/input")
        if (externalInputDir.exists() && externalInputDir.isDirectory) {
            val modelFiles = externalInputDir.listFiles { file ->
                file.isFile
            }
            if (modelFiles != null) {
                val sortedModels = modelFiles.sortedBy {
                    it.name
                }
                if (sortedModels.isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    val currentItems = adapter.items as ArrayList<ImageSelectAI>
                    val existingPaths: Set<String> =
                        currentItems.map {
                            it.path
                        }.toSet()

                    val uniqueNewFiles = sortedModels.filter {
                        !existingPaths.contains(it.absolutePath)
                    }

                    val newModels = uniqueNewFiles.map {
                        ImageSelectAI(path = Objects.requireNonNull(it.absolutePath), fromInternal = true)
                    }

                    if (newModels.isNotEmpty()) {
                        val finalItems: ArrayList<ImageSelectAI> = ArrayList(currentItems)
                        finalItems.addAll(0, newModels)

                        adapter.apply {
                            (items as ArrayList<ImageSelectAI>).clear()
                            loadFinished = false
                            (items as ArrayList<ImageSelectAI>).addAll(finalItems)
                        }
                    }
                }
            }
        }
    }

    // Danh sách tạm (buffer) để chứa ảnh trước khi đẩy lên dàn trang
    val BATCH_SIZE = 50
    // The load of every photo runs as job, a folder's load as loadJob.
    val checker = { if (favoritesOnly) job else loadJob }
    val buffer = ArrayList<ImageSelectAI>(BATCH_SIZE)
    try {
    if (cursor != null && cursor.count > 0) {
        val totalCount = cursor.count
        var index = 0
        while (index < totalCount) {
            // checker reads the property on each call, so a job replaced or cancelled during the
            // loop ends it at the next row, before that row is read.
            val currentJob = checker.invoke() ?: break
            if (!currentJob.isActive) break

            cursor.moveToPosition(index)
            val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            // Without a DATA column or value the row adds nothing.
            if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
                val path = cursor.getString(columnIndex)
                buffer.add(ImageSelectAI(path = Objects.requireNonNull(path)))

                // The buffer is copied before it is cleared and reused, so the adapter gets its
                // own list; with 120 usable rows the batches are 50, 50 and, after the loop, 20.
                if (buffer.size >= BATCH_SIZE) {
                    val batchToUpdate = ArrayList(buffer)
                    buffer.clear()
                    withContext(Dispatchers.Main) { adapter.adjustImages(batchToUpdate) }
                }
            }
            index++
        }

        if (buffer.isNotEmpty()) {
            val finalBatch = ArrayList(buffer)
            withContext(Dispatchers.Main) { adapter.adjustImages(finalBatch) }
        }
    }
    // Also reached for a null or empty cursor, so the spinner still goes and the list is shown.
    withContext(Dispatchers.Main) {
        binding().loadingAnim.visibility = View.GONE
        binding().rvImages.visibility = View.VISIBLE
    }
    } finally {
        // Closes the cursor on every exit, including an exception from the loop or from
        // withContext.
        cursor?.close()
    }
}

internal fun LibrarySelectImageAIActivity.updateNextButton() {
    // The next string followed by the count in parentheses, for example " (3)" with three photos
    // selected.
    val text = getString(R.string.next) + " (" + selectedImages.size + ")"
    binding().tvNext.text = text
}

internal fun LibrarySelectImageAIActivity.updateButtonState() {
    val selectedImages = this.selectedImages
    if (selectedImages.isEmpty()) {
        binding().tvNext.text = resources.getString(R.string.next)
        ViewAnimHelper.hide(binding().layoutNext)
        binding().layoutNext.post(SwitchRunnable(this, 0, 6))
    }
    // showNextButton runs only while the bar is GONE, so later selection changes just update the
    // count without repeating the reveal.
    if (selectedImages.isNotEmpty()) {
        updateNextButton()
        if (binding().layoutNext.visibility == View.GONE) {
            showNextButton()
        }
    } else {
        binding().tvNext.text = resources.getString(R.string.next)
        binding().layoutNext.visibility
    }
}

internal fun LibrarySelectImageAIActivity.showNextButton() {
    if (binding().layoutNext.visibility == View.VISIBLE) {
        // An already visible bar gets the runnable through View.post with no delay.
        binding().layoutNext.post(SwitchRunnable(this, null, 6))
    } else {
        ViewAnimHelper.setVisible(binding().layoutNext)
        // The tray moves up 355 ms after the reveal, once the button has its height.
        Handler(Looper.getMainLooper()).postDelayed(SwitchRunnable(this, null, 6), 355L)
    }
}

internal fun LibrarySelectImageAIActivity.showPickerDialog() {
    // Built only for a non-empty selection and stored in picker even when isVisibleNow is false,
    // in which case it is not shown.
    if (selectedImages.isNotEmpty()) {
        picker = PickerDialog(this, Objects.requireNonNull(binding().anchorView)) { returnSelection() }
        if (isVisibleNow) {
            picker?.show()
        }
    }
}

/** After a photo leaves the tray: the Next button shows the new count, or goes. */
internal fun LibrarySelectImageAIActivity.refreshViews() = updateButtonState()
