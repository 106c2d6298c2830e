/*
 * Sends chat messages over a streamed HTTP POST and loads stored conversations through a Retrofit
 * API. sendMessage builds the JSON body and queues an OkHttp call that sends the bearer token. The
 * reply is a server-sent event stream: readEvents splits it into events, parseEvent turns each one
 * into an SseEvent, and the callback folds the events into one Result. Conversation events write
 * the id into the public conversationId field, which callers can pass back on the next send.
 * sendMessageSafely and requestConversation return failures as a Result rather than throwing.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.jalnorex.slideshow.features.support.ConversationCallback
import com.jalnorex.slideshow.features.support.api.ConversationApi
import com.jalnorex.slideshow.features.support.api.SseEvent
import com.jalnorex.slideshow.retrofit.api.RetrofitUtil
import com.jalnorex.slideshow.retrofit.api.auth.TokenAuthenticator
import com.jalnorex.slideshow.retrofit.api.auth.TokenInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.BufferedReader
import java.io.IOException
import kotlin.coroutines.resume

class ChatRepository : KoinComponent {

    /**
     * Holds the last id the server reported in a Conversation event during sendMessage, and null
     * until then; the sendMessage parameter of the same name is a separate value.
     */
    @JvmField
    var conversationId: String? = null
    private val gson = Gson()
    private val context: Context by inject()
    private val scope: CoroutineScope by inject()
    /**
     * Built on first use from the instances held by apiLazy and scopeLazy, so every request shares
     * one interceptor and one authenticator.
     */
    private val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(apiLazy.value)
            .authenticator(scopeLazy.value)
            .build()
    }

    /** The bearer token's interceptor and authenticator, for a client built as LazyProvider2 (kind 11) builds it. */
    @JvmField
    val apiLazy: Lazy<TokenInterceptor> = lazy { TokenInterceptor() }
    @JvmField
    val scopeLazy: Lazy<TokenAuthenticator> = lazy { TokenAuthenticator() }

    // Posts the message and reads the server-sent event stream until it finishes.
    suspend fun sendMessage(message: String, conversationId: String?): Result<SseEvent.Done> =
        suspendCancellableCoroutine { continuation ->
            val body = JsonObject()
            body.addProperty("message", message)
            // A null or empty id leaves the conversation_id key out of the body entirely.
            if (!conversationId.isNullOrEmpty()) {
                body.addProperty("conversation_id", conversationId)
            }
            val json = gson.toJson(body)
            val request = Request.Builder()
                .url(RetrofitUtil.baseUrl() + "chat")
                .post(json.toRequestBody("application/json".toMediaTypeOrNull()))
                .header("Accept", "text/event-stream")
                .header("Content-Type", "application/json")
                .build()
            val call = httpClient.newCall(request)
            // Cancelling the waiting coroutine also cancels the HTTP call.
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resume(Result.failure(e))
                }

                override fun onResponse(call: Call, response: Response) {
                    // Stays a failure if the body is missing or the stream ends before any Done or
                    // Error event arrives.
                    var result: Result<SseEvent.Done> = Result.failure(IOException("Stream closed"))
                    try {
                        // The callback runs on OkHttp's thread and reads the whole stream there
                        // before resuming. A later Done or Error overwrites the result, but
                        // readEvents stops at the first of either.
                        readEvents(response) { event ->
                            when (event) {
                                is SseEvent.Conversation -> this@ChatRepository.conversationId = event.conversationId
                                is SseEvent.Done -> result = Result.success(event)
                                is SseEvent.Error -> result = Result.failure(IOException(event.toString()))
                                else -> {}
                            }
                        }
                    } catch (e: IOException) {
                        // An IO failure while reading replaces any result already set, even a
                        // Done.
                        result = Result.failure(e)
                    }
                    continuation.resume(result)
                }
            })
        }

    suspend fun loadConversation(conversationId: String): Result<Any> {
        return requestConversation(conversationId)
    }

    /**
     * Anything thrown while creating, queuing or awaiting the call comes back as a failed Result,
     * because runCatching wraps it.
     */
    suspend fun requestConversation(conversationId: String): Result<Any> = runCatching {
        suspendCancellableCoroutine<Any> { continuation ->
            RetrofitUtil.getInstance().create(ConversationApi::class.java)
                .getConversation(conversationId)
                .enqueue(ConversationCallback(continuation))
        }
    }

    /**
     * Any parse failure, a missing or unknown "type", or a "data" value of the wrong shape gives
     * Unknown; this method never throws. For example,
     * {"type":"done","data":{"time":12,"full_answer":"Hi"}} gives Done(time = 12, fullContent =
     * "Hi").
     */
    fun parseEvent(data: String): SseEvent {
        return try {
            val json = gson.fromJson(data, JsonObject::class.java)
            when (json.get("type")?.asString) {
                "content" -> {
                    val jsonData = json.get("data")
                    // A content value that is an object or array becomes an empty string instead
                    // of an error.
                    val content = if (jsonData is JsonPrimitive) jsonData.asString else ""
                    SseEvent.Content(content)
                }
                "conversation" -> {
                    val jsonData = json.get("data")
                    val conversationId = jsonData?.asJsonObject?.get("conversation_id")?.asString ?: ""
                    SseEvent.Conversation(conversationId)
                }
                "metadata" -> {
                    val jsonData = json.get("data")?.asJsonObject
                    val content = jsonData?.get("content")?.asString ?: ""
                    val title = jsonData?.get("title")?.asString
                    // title, confidence and references stay null when absent, but content falls
                    // back to an empty string.
                    val confidence = jsonData?.get("confidence")?.asDouble
                    val references = jsonData?.get("references")?.asJsonArray?.map { it.asString }
                    SseEvent.Metadata(
                        content = content,
                        title = title,
                        confidence = confidence,
                        references = references
                    )
                }
                "done" -> {
                    val jsonData = json.get("data")?.asJsonObject
                    // A missing time becomes 0, and the full_answer key maps to fullContent.
                    val time = jsonData?.get("time")?.asLong ?: 0L
                    val fullContent = jsonData?.get("full_answer")?.asString ?: ""
                    SseEvent.Done(
                        time = time,
                        fullContent = fullContent
                    )
                }
                "error" -> {
                    val jsonData = json.get("data")
                    val message = if (jsonData is JsonPrimitive) jsonData.asString else "Unknown error"
                    SseEvent.Error(message)
                }
                else -> SseEvent.Unknown
            }
        } catch (e: Exception) {
            SseEvent.Unknown
        }
    }

    // Reads "data:" lines into one event; a blank line ends the event. Stops after Done or Error.
    @Throws(IOException::class)
    fun readEvents(
        response: Response,
        onEvent: (SseEvent) -> Unit
    ) {
        // With no body, no event is delivered and the caller keeps its default result.
        val body = response.body ?: return
        val reader = BufferedReader(body.charStream())
        var eventData = StringBuilder()

        reader.use {
            while (true) {
                val line = it.readLine() ?: break
                if (line.startsWith("data:")) {
                    // Consecutive data lines are joined with no separator. "data: {\"a\":" then
                    // "data: 1}" becomes {"a":1}. Lines such as "event:" or comments are skipped.
                    val data = line.substring("data:".length).trim()
                    eventData.append(data)
                } else if (line.isEmpty() && eventData.isNotEmpty()) {
                    val event = parseEvent(eventData.toString())
                    // The buffer is reset before the callback runs, so each event starts from an
                    // empty buffer.
                    eventData = StringBuilder()
                    onEvent(event)

                    // The stream is not read past a Done or Error event. A partial event still
                    // buffered when the stream ends is dropped.
                    when (event) {
                        is SseEvent.Done -> break
                        is SseEvent.Error -> break
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Turns any exception thrown by sendMessage into a failed Result, so callers only need to
     * check the Result.
     */
    suspend fun sendMessageSafely(
        message: String,
        conversationId: String?
    ): Result<SseEvent.Done> {
        return try {
            sendMessage(message, conversationId)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
