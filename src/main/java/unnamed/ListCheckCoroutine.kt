/*
 * Runs a resumable two-argument suspending lambda that walks the items list, and label records
 * where the previous step stopped. create builds a new instance with the same items and sink that
 * holds the lambda argument, and invoke runs that instance's first step. Each step takes the
 * iterator and list from fields and checks the incoming result. It then either returns the saved
 * argument once the iterator is done, or stores its state and raises label before throwing.
 */
package unnamed

import kotlin.jvm.functions.Function2
import java.util.ArrayList

class ListCheckCoroutine(
    val items: List<Any?>,
    val sink: ArrayList<Any?>,
    resumeWith: Continuation<Unit>,
) : SuspendLambda(2, resumeWith), Function2<Any?, Continuation<Unit>, Any?> {

    var iterator: Iterator<Any?>? = null

    // Lambda argument kept across suspensions and returned once the items are exhausted
    var savedValue: Any? = null

    /**
     * 0 on the first step, 1 after an item was examined, 2 after a FlagCoroutine was added; any
     * other value ends in Logger2.fail.
     */
    var label: Byte = 0

    // Holds the lambda argument until the first step, then the sink list
    var pendingCoroutine: Any? = null

    override fun create(p1: Any?, p2: Continuation<Unit>): Continuation<Unit> {
        val newCoroutine = ListCheckCoroutine(items, sink, p2)
        newCoroutine.pendingCoroutine = p1
        return newCoroutine
    }

    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ListCheckCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val iterator: Iterator<Any?>
        val list: MutableList<Any?>
        when (label.toInt()) {
            0 -> {
                ResultUtils.throwIfError(result)
                value = pendingCoroutine
                iterator = items.iterator()
                list = sink
            }

            1 -> {
                val saved = savedValue
                iterator = this.iterator as Iterator<Any?>
                list = pendingCoroutine as MutableList<Any?>
                ResultUtils.throwIfError(result)
                // A true result adds a FlagCoroutine to the list, drops the saved argument and
                // moves to label 2.
                if ((result as Boolean)) {
                    list.add(FlagCoroutine(1, null))
                    pendingCoroutine = list
                    this.iterator = iterator
                    savedValue = null
                    label = 2
                    throw NullPointerException()
                }
                value = saved
            }

            2 -> {
                iterator = this.iterator as Iterator<Any?>
                list = pendingCoroutine as MutableList<Any?>
                ResultUtils.throwIfError(result)
            }

            else -> {
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (!iterator.hasNext())
            return value

        // Only null items pass; any other item ends the step through
        // ArgumentChecker.throwClassCast, returning null.
        if (iterator.next() != null) {
            ArgumentChecker.throwClassCast()
            return null
        }

        pendingCoroutine = list
        this.iterator = iterator
        savedValue = value
        label = 1
        throw NullPointerException()
    }
}
