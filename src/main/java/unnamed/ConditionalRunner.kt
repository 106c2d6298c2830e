package unnamed

/**
 * Drops leading values while [predicate] returns true, then forwards every value to [next].
 */
class ConditionalRunner<T>(
    private val flag: Flag,
    private val next: ValueCollector<T>,
    private val predicate: BackgroundTask<T, Boolean>
) : ValueCollector<T> {
    override suspend fun emit(value: T) {
        if (flag.isSet) {
            next.emit(value)
            return
        }

        // True means drop. The predicate is not called again once the flag is set.
        val remainDrop = predicate(value)
        if (!remainDrop) {
            flag.isSet = true
            next.emit(value)
        }
    }
}
