/*
 * Sealed, so a when over SseEvent can cover all six cases without an else branch. Done gives its
 * full text under two names.
 */
package com.jalnorex.slideshow.features.support.api

/** One event of the support chat's stream. */
sealed class SseEvent {
    data class Content(val content: String) : SseEvent()
    data class Conversation(val conversationId: String) : SseEvent()
    data class Metadata(
        val content: String,
        val title: String?,
        val confidence: Double?,
        val references: List<String>?
    ) : SseEvent()

    data class Done(val time: Long, val fullContent: String) : SseEvent() {
        val fullAnswer: String get() = fullContent
    }

    data class Error(val message: String) : SseEvent()
    object Unknown : SseEvent()
}
