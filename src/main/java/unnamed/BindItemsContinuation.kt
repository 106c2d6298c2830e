@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import com.jalnorex.slideshow.data.model.CreateForYouItem

/**
 * Loads the images of the visible "create for you" items one after another,
 * stopping at the first position without a matching view holder.
 */
class BindItemsContinuation(
    @JvmField val items: List<CreateForYouItem>,
    @JvmField val fragment: unnamed.HomeFragment,
    completion: kotlin.coroutines.Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var index: Int = 0

    @JvmField
    var size: Int = 0

    @JvmField
    var started: Boolean = false

    override fun create(o: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        val qf = completion as kotlin.coroutines.Continuation<Any?>
        return BindItemsContinuation(items, fragment, qf)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as CoroutineScope?, o1 as kotlin.coroutines.Continuation<*>) as BindItemsContinuation).invokeSuspend(Result.success(Unit))
    }

    /**
     * With an empty list the loop is never entered and Unit is returned at once.
     */
    override fun invokeSuspend(o: Result<Any?>): Any? {
        val rg = COROUTINE_SUSPENDED
        var i: Int
        var b: Int
        val d = items

        if (started) {
            if (started) {
                b = size
                i = index
                o.getOrThrow()
                // Resuming continues with the item after the one whose load suspended.
                i++
            } else {
                unnamed.Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            o.getOrThrow()
            // The size is read once. The loop bound stays fixed across suspensions.
            b = d.size
            i = 0
        }

        while (i < b) {
            val e = fragment
            val binding = e.binding as unnamed.HomeMenuBinding
            // A missing holder, or one of another type, ends the whole pass rather than skipping
            // that position.
            val t = binding.createForYouRecycler.findViewHolderForAdapterPosition(i) as? unnamed.CreateForYouViewHolder
            if (t == null) return Unit

            val item = d[i]
            val us = unnamed.DataFileSupplier(e, 0.toByte())

            // Position and bound are saved before a possible suspension, so a resume can restore
            // them.
            index = i
            size = b
            started = true

            val c2 = t.itemBinding as unnamed.CreateForYouItemBinding
            val q = c2.primaryImage
            val r = c2.secondaryImage

            // Each load is awaited before the next starts, so images load one item at a time in
            // list order.
            if (unnamed.SlideshowImageUtils.loadImages(item, q, r, us, this) === rg) return rg
            i++
        }
        return Unit
    }
}
