/*
 * Retrofit interface and Gson models for fetching one support conversation by id with GET
 * api/conversations/{id}. Every field is nullable, so a missing JSON key gives null.
 */
package com.jalnorex.slideshow.features.support.api

import com.google.gson.annotations.SerializedName
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ConversationApi {
    @GET("api/conversations/{id}")
    fun getConversation(@Path("id") conversationId: String): Call<ConversationResponse>
}

data class ConversationResponse(
    @SerializedName("conversation_id") val conversationId: String?,
    @SerializedName("messages") val messages: List<MessageItem>?
)

data class MessageItem(
    @SerializedName("role") val role: String?,
    @SerializedName("content") val content: String?
)
