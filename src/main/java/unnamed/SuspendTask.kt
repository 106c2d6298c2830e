package unnamed

import com.jalnorex.slideshow.features.support.ChatMessage
import com.jalnorex.slideshow.features.support.ChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies launched by screens; kind picks the job. Kind 2 loads a saved support
 * conversation from the chat server, falling back to the welcome message. Kind 16, before a new
 * ratio applies (applyRatioAction), drops the photos the renderer scaled for the old shape.
 */
class SuspendTask(
    private val owner: Any,
    private val arg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            2 -> {
                val viewModel = owner as ChatViewModel
                val result = viewModel.conversationStore.loadConversation(arg as String)
                @Suppress("UNCHECKED_CAST")
                val messages = result.getOrNull() as List<ChatMessage>?
                if (messages.isNullOrEmpty()) {
                    viewModel.addWelcomeMessage()
                } else {
                    viewModel.messages.value = messages
                    viewModel.loadingState.value = true
                }
            }
            16 -> (owner as RatioState).activity.presenter.clearCaches()
        }
    }
}
