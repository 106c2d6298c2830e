package unnamed

import androidx.appcompat.widget.AppCompatImageView
import kotlinx.coroutines.CoroutineScope
import com.jalnorex.slideshow.data.model.CreateForYouItem
import kotlin.coroutines.Continuation

/**
 * Loads the images of the visible "create for you" items one after another,
 * stopping at the first position without a matching view holder.
 */
class BindItemsContinuation(
    @JvmField val items: List<CreateForYouItem>,
    @JvmField val fragment: unnamed.HomeFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * With an empty list the loop is never entered and Unit is returned at once.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val d = items
        // The size is read once. The loop bound stays fixed across suspensions.
        val b = d.size
        var i = 0

        while (i < b) {
            val e = fragment
            val binding = e.binding as unnamed.HomeMenuBinding
            // A missing holder, or one of another type, ends the whole pass rather than skipping
            // that position.
            val t = binding.createForYouRecycler.findViewHolderForAdapterPosition(i) as? unnamed.ForYouState.Holder
            if (t == null) return

            val item = d[i]
            val us = unnamed.DataFileSupplier(e, 0.toByte())

            val q = t.thumbnail as AppCompatImageView
            val r = t.overlay

            // Each load is awaited before the next starts, so images load one item at a time in
            // list order.
            cycleImages(item, q, r, us)
            i++
        }
    }
}
