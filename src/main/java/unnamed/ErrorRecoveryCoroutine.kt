/*
 * Emits FailureState(true) to the collector and ignores the cause.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.recoverErrors(cause: Throwable?) {
    val fallback = FailureState(true)
    emit(fallback)
}
