/*
 * Runs as a coroutine body. It awaits the store's send of the text within the current
 * conversation, then clears every typing entry from the message list whatever the outcome. It ends
 * the sending state and finally appends one bot message.
 */
package unnamed

import com.jalnorex.slideshow.features.support.ChatMessage
import com.jalnorex.slideshow.features.support.ChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends the user's message to the support chat and replaces the typing entry with the streamed
 * answer. A failed request leaves an empty bot message, which offers the e-mail button.
 */
class SendMessageTask(
    private val viewModel: ChatViewModel,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = viewModel.conversationStore
        // The call returns a Result, so a failed send arrives in onFailure instead of throwing.
        val result = store.sendMessageSafely(text, store.conversationId)
        @Suppress("UNCHECKED_CAST")
        val current = viewModel.messagesLiveData.value as List<ChatMessage>? ?: emptyList()
        viewModel.messagesLiveData.value = current.filter { it.type != ChatMessage.MessageType.TYPING }
        viewModel.isSendingLiveData.value = false
        result.onSuccess { done ->
            val id = store.conversationId
            // Only a non-empty id is saved to prefs and published; a null or empty id leaves both
            // unchanged.
            if (!id.isNullOrEmpty()) {
                viewModel.prefs.edit().putString("KEY_CONVERSATION_ID", id).apply()
                viewModel.conversationIdLiveData.value = id
            }
            viewModel.appendMessage(ChatMessage(0L, done.fullContent, ChatMessage.MessageType.BOT, null, true, 1, null))
        }.onFailure { error ->
            viewModel.errorLiveData.value = error.message ?: error.toString()
            viewModel.appendMessage(ChatMessage(0L, "", ChatMessage.MessageType.BOT, null, false, 1, null))
        }
    }
}
