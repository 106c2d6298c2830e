/*
 * Adapts a Retrofit conversation fetch to a suspended Kotlin caller by resuming the stored
 * continuation. Each branch calls resumeWith exactly once. Transport failure resumes with the
 * thrown error. A 404 and any other non-successful status resume with an Exception carrying a
 * message. A successful response is turned into a ChatMessage list, with blank items dropped and
 * roles mapped to USER or BOT.
 */
package com.jalnorex.slideshow.features.support;

import com.jalnorex.slideshow.features.support.api.ConversationResponse;
import com.jalnorex.slideshow.features.support.api.MessageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import java.util.Collections;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConversationCallback implements Callback<ConversationResponse> {
    public final Continuation continuation;

    public ConversationCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Call<ConversationResponse> job, Throwable error) {
        // Wrapping the error with createFailure makes the suspended caller throw it.
        this.continuation.resumeWith(ResultKt.createFailure(error));
    }

    @Override
    public final void onResponse(Call<ConversationResponse> job, Response<ConversationResponse> state) {
        int statusCode = state.code();
        // isSuccessful covers codes 200 to 299.
        boolean successful = state.isSuccessful();
        Continuation cont = this.continuation;
        if (successful) {
            ConversationResponse conversation = state.body();
            Object result;
            List<MessageItem> messages;
            int count = 0;
            // A null body or a null message list still succeeds, with an empty list rather than an
            // error.
            if (conversation != null && (messages = conversation.getMessages()) != null) {
                Iterable<MessageItem> iterable = messages;
                ArrayList list = new ArrayList();
                // Skip messages without visible text
                for (Object element : iterable) {
                    Object casted;
                    Object original = casted = element;
                    MessageItem item = (MessageItem) casted;
                    String content = item.getContent();
                    // Null, "" and whitespace-only content such as "  " are dropped before
                    // mapping.
                    if (content != null && !StringsKt.isBlank(content)) {
                        list.add(original);
                    }
                }
                count = list.size();
                result = new ArrayList(count);
                for (Object entry : list) {
                    MessageItem m = (MessageItem) entry;
                    m.getRole();
                    m.getContent();
                    String text = m.getContent();
                    if (text == null) {
                        text = "";
                    }
                    String roleType = m.getRole();
                    if (roleType == null) {
                        roleType = "";
                    }
                    // Locale.ROOT keeps the case mapping independent of the device locale. For
                    // example, "Human" becomes "human" and maps to USER, while "assistant" or a
                    // null role maps to BOT.
                    String role = roleType.toLowerCase(Locale.ROOT);
                    role.getClass();
                    boolean isUser = role.equals("user") || role.equals("human");
                    ChatMessage.MessageType type = isUser ? ChatMessage.MessageType.USER : ChatMessage.MessageType.BOT;
                    ((ArrayList) result).add(new ChatMessage(0L, text, type, null, false, 25, null));
                }
            } else {
                result = Collections.emptyList();
            }
            // On success the list itself is passed as the result value, so the caller receives it
            // directly.
            cont.resumeWith(result);
        } else if (statusCode == 404) {
            Exception exception = new Exception("Conversation not found.");
            cont.resumeWith(ResultKt.createFailure(exception));
        } else {
            // For example, a 500 resumes with "Server error: 500".
            String message = "Server error: " + statusCode;
            Exception exception = new Exception(message);
            cont.resumeWith(ResultKt.createFailure(exception));
        }
    }
}
