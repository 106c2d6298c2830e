package unnamed

import kotlin.jvm.functions.Function0
import com.jalnorex.slideshow.data.model.Transition

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads an image transition's bitmaps and hands them to the editor's preview player.
 */
internal class TransitionLoadCoroutine(
    private val manager: TransitionManager,
    private val transition: Transition,
    private val width: Int,
    private val height: Int,
    private val target: Function0<*>,
    private val callback: Function0<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Bitmaps are decoded on the caller's dispatcher at the given size. Only the hand-off to
        // the player runs on the main thread, and only while target (the network check) allows it.
        val bitmaps = TransitionManager.loadBitmaps(TransitionSorter.sortByDuration(transition), width, height)
        withContext(Dispatchers.Main) {
            if (target.invoke() == true) {
                manager.activity.getPlayer().setTransition(transition, bitmaps)
                callback?.invoke()
            }
        }
    }
}
