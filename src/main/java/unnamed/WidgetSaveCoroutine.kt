/*
 * Finishes two widget actions. For a downloaded transition, it unzips the archive into its target
 * folder, deletes the archive and announces the item on the main thread. For memories, it loads a
 * list off the main thread. When no usable paths exist it opens the tutorial, and otherwise it
 * requests a pinned widget.
 */
package unnamed

import android.content.Intent
import com.jalnorex.slideshow.features.add_widget.WidgetDetailActivity
import com.jalnorex.slideshow.features.add_widget.WidgetTutorialActivity
import com.jalnorex.slideshow.data.model.Transition
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveWidgetTransition(
    downloader: TransitionDownloader,
    name: String,
    file: File,
    holder: TransitionHolder,
    position: Int,
    transition: Transition,
) {
    // Unzip or delete failures are logged, the archive is removed, and onTransitionReady is not called.
    try {
        downloader.owner.fileManager().unzip(name, file.absolutePath)
        // When unzip throws, the archive is removed in the catch block instead.
        downloader.owner.fileManager().delete(name)
    } catch (e: Exception) {
        e.printStackTrace()
        // A failing delete here is swallowed, so the path still returns without calling
        // onTransitionReady.
        runCatching { downloader.owner.fileManager().delete(name) }
        return
    }
    withContext(Dispatchers.Main) {
        onTransitionReady(downloader, holder, position, transition)
    }
}

suspend fun loadWidgetMemories(
    activity: WidgetDetailActivity,
    category: WidgetCategory,
    size: WidgetSize,
    theme: WidgetTheme,
    titleRes: Int,
    layout: WidgetLayout,
) {
    val viewModel = activity.viewModel.value
    val memories = withContext(Dispatchers.IO) {
        // Blank paths are dropped, so a list holding only blank paths opens the tutorial.
        viewModel.loadItems(category, true)
    }.map { it.path }.filter { !it.isBlank() }

    activity.loadingView?.gone()

    if (memories.isEmpty()) {
        activity.tutorialLauncher.launch(Intent(activity, WidgetTutorialActivity::class.java))
    } else {
        activity.widgetPinner.value.requestPin(size, memories, theme, activity.getString(titleRes), layout)
    }
}
