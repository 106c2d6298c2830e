/*
 * Holds shared marker constants and flow helpers. first and firstOrNull collect a StoreElement
 * into a RefCollector, which writes into a SettingsHolder, and read that holder once collection
 * ends or is aborted. The holder is the only state shared between the collector and the caller.
 */
package unnamed

import java.util.NoSuchElementException

object FlowUtils {
    val completingAlready = ChannelSymbol("COMPLETING_ALREADY", 2.toByte())
    val completingWaitingChildren = ChannelSymbol("COMPLETING_WAITING_CHILDREN", 2.toByte())
    val completingRetry = ChannelSymbol("COMPLETING_RETRY", 2.toByte())
    val tooLateToCancel = ChannelSymbol("TOO_LATE_TO_CANCEL", 2.toByte())
    val sealedSymbol = ChannelSymbol("SEALED", 2.toByte())
    val falseValue = EmptyState(false)
    val trueValue = EmptyState(true)

    suspend fun first(flow: StoreElement): Any? {
        val node = SettingsHolder()
        // The sentinel lets first tell an empty flow apart from a flow whose first element is
        // null.
        node.value = EmptySentinel.symbol
        val collector = RefCollector(node, 0.toByte())
        try {
            flow.collect(collector)
        } catch (e: AbortFlowException) {
            if (e.owner !== collector) {
                throw e
            }
        }
        val result = node.value
        if (result === EmptySentinel.symbol) {
            throw NoSuchElementException("Expected at least one element")
        }
        return result
    }

    suspend fun firstOrNull(flow: StoreElement): Any? {
        val node = SettingsHolder()
        val collector = RefCollector(node, 1.toByte())
        try {
            flow.collect(collector)
        } catch (e: AbortFlowException) {
            if (e.owner !== collector) {
                throw e
            }
        }
        return node.value
    }

    /**
     * A failed Result becomes its exception; a successful Result or any other value is returned
     * unchanged.
     */
    fun unwrapValue(o: Any?): Any? = if (o is Result<*> && o.isFailure) o.exceptionOrNull() else o

    fun memoryPressureScale(strict: Boolean): Float {
        val maxMem = Runtime.getRuntime().maxMemory()
        val usedMem = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()
        // Percentage of max heap not in use: a max of 1000 with 800 used gives 20, which selects
        // 0.1 when strict and 2 otherwise; a max of 0 gives -1 and a scale of 1.
        val used = if (maxMem == 0L) -1 else 100 - (usedMem * 100.0f / maxMem).toInt()

        return when {
            used < 0 -> 1f
            used < 30 -> if (strict) 0.1f else 2f
            used < 60 -> if (strict) 0.5f else 1.5f
            else -> 1f
        }
    }
}
