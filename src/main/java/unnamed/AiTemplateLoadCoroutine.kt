/*
 * Runs as a two-argument suspend lambda that loads AI templates for one category. invokeSuspend
 * starts load once, guarded by started, and hands back COROUTINE_SUSPENDED while load is
 * suspended. load checks for an auth token, fetches for lang, ends the loading state, and then
 * either publishes an error for the category or replaces cachedItems with every converted item.
 * The filtered list reaches trendingData only if the view model's category still matches this
 * load's.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Loads every AI template for the video and image tabs into cachedItems; the list shows them,
 * filtered, only while the tab that asked is still selected.
 */
class AiTemplateLoadCoroutine(
    private val viewModel: AiStudioViewModel2,
    private val category: Int,
    private val lang: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var started = false

    override fun create(o: Any?, completion: Continuation<*>): Continuation<Unit> =
        AiTemplateLoadCoroutine(viewModel, category, lang, completion as Continuation<Any?>)

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o, o1 as Continuation<*>) as AiTemplateLoadCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(o: Result<Any?>): Any? {
        o.getOrThrow()
        // On the first call this starts load. When the coroutine is resumed after load finishes,
        // the block is skipped and Unit is returned.
        if (!started) {
            started = true
            val load: suspend () -> Unit = { load() }
            if (load.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    private suspend fun load() {
        if (!viewModel.ensureAuthToken("filtered", category)) {
            // Without a token no fetch is made, but loading still ends.
            viewModel.loadingState.value = false
            return
        }
        val result = viewModel.helper.fetch(lang, 999)
        val response = result.getOrNull()
        // This is cleared before the result is checked, so loading ends on success and on failure
        // alike.
        viewModel.loadingState.value = false
        if (response == null || !response.success) {
            val error = result.exceptionOrNull()
            // A thrown failure is shown through errorMessage. A null response or success=false
            // without an exception gets the fixed text.
            viewModel.publishError(category, error?.let { viewModel.errorMessage(it) } ?: "API returned success=false")
            return
        }
        val items = ArrayList(response.data?.map { viewModel.importStudioApi(it) } ?: emptyList())
        viewModel.cachedItems = items
        // For example, a load started for category 1 that finishes after the user picked 2 still
        // fills cachedItems but leaves trendingData and errorState alone.
        if (viewModel.category == category) {
            viewModel.errorState.value = null
            viewModel.trendingData.value = viewModel.filterByType(category, items)
        }
    }
}
