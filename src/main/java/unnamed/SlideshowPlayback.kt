/*
 * Each call plays the next queued slideshow entry, after an IO-dispatcher task receives a snapshot
 * built from the clock's current value. While counter is below items.size, it waits 250 ms, reads
 * the entry at counter and then increments counter, stores the entry's number in clock, and plays
 * the entry by name. Once the list is used up, a Main-dispatcher block runs, pending items are
 * cleared, and the registry job is cancelled and set to null.
 */
package unnamed

import androidx.lifecycle.withResumed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun playSlideshow(
    viewModel: ViewModelHolder,
    clock: Clock,
    counter: Counter,
    items: List<Pair<String, Number>>,
    onStart: (() -> Unit)?,
    key: String,
    item: PlaybackItem
) {
    val current = PlaybackItem(item.id, clock.value, item.name, item.enabled)
    withContext(Dispatchers.IO, SuspendLambdaTask(current, viewModel, null, 4))
    if (counter.value < items.size) {
        delay(250L)
        val entry = items[counter.value++]
        val name = entry.first
        val longValue = entry.second.toLong()
        clock.value = longValue
        onStart?.invoke()
        viewModel.setCurrentKey(key)
        val lifecycle = (viewModel.owner as LifecycleOwnerHost).lifecycle
        // runs at once when already resumed, otherwise waits for the resumed state
        lifecycle.withResumed {
            (viewModel.playerLazy.value as ItemPlayer).play(longValue, name)
        }
        return
    }
    withContext(Dispatchers.Main, NetworkSyncBlock(viewModel, null, 1))
    PlaybackRegistry.pendingItems.clear()
    val job = PlaybackRegistry.job
    job?.cancel(null)
    PlaybackRegistry.job = null
}
