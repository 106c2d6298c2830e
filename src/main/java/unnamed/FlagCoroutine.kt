package unnamed

// Suspend block that fails with a NullPointerException on its first run.
val flagCoroutine: suspend () -> Unit = {
    throw NullPointerException()
}
