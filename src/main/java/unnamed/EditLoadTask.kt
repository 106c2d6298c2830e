/*
 * Coroutine helpers used by the editor. One merges several flows into one channel, tagging each
 * value with the index of its source flow. Another applies a theme to the edit view model, fills
 * in defaults, refreshes the frame and preview, and then notifies the theme manager on the main
 * thread. A suspend-lambda class launches that apply from a scope, and loadAll loads media paths
 * in parallel.
 */
package unnamed

import com.jalnorex.slideshow.features.edit.EditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger
import kotlin.collections.IndexedValue
import kotlin.coroutines.Continuation

// Collects one flow into the shared channel; the last collector to finish closes the channel.
fun <T> CoroutineScope.launchCollector(
    flows: Array<out Flow<T>>,
    index: Int,
    activeCollectors: AtomicInteger,
    channel: SendChannel<IndexedValue<T>>
) = launch {
    // Each value is wrapped with its flow's index so the single receiver can tell the sources
    // apart.
    try {
        flows[index].collect { value -> channel.send(IndexedValue(index, value)) }
    } finally {
        // The finally block runs after normal completion, failure or cancellation. The shared
        // counter must therefore start at the number of collectors launched: with 3 flows and a
        // count of 3, the channel closes when the third ends.
        if (activeCollectors.decrementAndGet() == 0) {
            channel.close()
        }
    }
}

// Stores the theme and fills in frame, transition and effect that are not chosen yet.
fun CoroutineScope.applyTheme(
    loader: ThemeManager,
    theme: FilterItem,
    activity: EditActivity,
    position: Int
) = launch {
    val owner = loader.activity
    owner.editViewModel().theme = theme
    owner.editViewModel().themeKey = theme.key()
    // The theme is prepared before its frame, transition and effect are read below.
    owner.editViewModel().theme!!.prepare()
    if (activity.editViewModel().frame == null) {
        activity.editViewModel().frame = activity.editViewModel().theme!!.frame()
    }
    // When the editor was opened from a theme preview, the theme's transition replaces any
    // transition already chosen.
    if (activity.editViewModel().transition == null
        || activity.intent.getBooleanExtra("EXTRA_FROM_THEME_PREVIEW", false)
    ) {
        activity.editViewModel().transition = activity.editViewModel().theme!!.transition()
    }
    if (activity.editViewModel().effect == null) {
        activity.editViewModel().effect = activity.editViewModel().theme!!.effect()
    }
    // effectPath becomes null when there is no effect.
    activity.editViewModel().effectPath = activity.editViewModel().effect?.path
    val transition = activity.editViewModel().transition!!
    activity.editViewModel().transitionName = transition.name
    activity.frameController().applyFrame(activity.editViewModel().frame!!)
    activity.previewManager().reset()
    activity.previewManager().reload()
    // Switches to Main for the callback because the dispatcher of the launching scope is not fixed
    // here.
    withContext(Dispatchers.Main) {
        loader.onApplied(activity, position, transition)
    }
}

/** The theme apply that the editor's start launches (EditActionRunnable 1), as a coroutine body. */
class EditLoadTask(
    private val loader: ThemeManager,
    private val theme: FilterItem,
    private val activity: EditActivity,
    private val position: Int,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Launches the apply and returns at once, without waiting for it to finish.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.applyTheme(loader, theme, activity, position)
    }
}

/**
 * Results come back in the order of paths. If one load throws, coroutineScope cancels the other
 * loads and rethrows.
 */
suspend fun loadAll(
    paths: List<String>,
    size: Int,
    loader: MediaLoader
) = coroutineScope {
    paths.map { path -> async { loader.load(path, size) } }.awaitAll()
}
