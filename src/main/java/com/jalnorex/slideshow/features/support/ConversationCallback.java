package com.jalnorex.slideshow.features.support;

import com.jalnorex.slideshow.features.support.api.ConversationResponse;
import com.jalnorex.slideshow.features.support.api.MessageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.PendingContinuation;
import unnamed.CancellableJob;
import kotlin.collections.EmptyList;
import unnamed.ExceptionUtil;
import kotlin.Result.Failure;
import unnamed.ListUtils4;
import unnamed.LoadCallback;
import unnamed.StringUtils;
import unnamed.VideoAiState;

/**
 * Turns the result of a conversation load into the continuation's result. A success gives a list
 * of ChatMessage, a 404 gives a "not found" failure, and any other status gives a server-error
 * failure.
 */
public final class ConversationCallback implements LoadCallback {
    public final PendingContinuation continuation;

    public ConversationCallback(PendingContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onError2(CancellableJob job, Throwable error) {
        // A transport-level error resumes with a failure that wraps the thrown error unchanged.
        Failure failure = new Failure(error);
        Object result = failure;
        this.continuation.resumeWith(result);
    }

    @Override
    public final void onSuccess2(CancellableJob job, VideoAiState state) {
        int statusCode = state.rawResponse.code;
        boolean successful = state.rawResponse.isSuccessful();
        PendingContinuation cont = this.continuation;
        if (successful) {
            ConversationResponse conversation = (ConversationResponse) state.body;
            Object result;
            List<MessageItem> messages;
            int count = 0;
            // A missing body or a missing message list counts as success with an empty list, not
            // as a failure.
            if (conversation != null && (messages = conversation.getMessages()) != null) {
                Iterable<MessageItem> iterable = messages;
                ArrayList list = new ArrayList();
                // Skip messages without visible text
                for (Object element : iterable) {
                    Object casted;
                    Object original = casted = element;
                    MessageItem item = (MessageItem) casted;
                    String content = item.getContent();
                    // Messages with null or blank content are dropped. For example, three items
                    // where one has content "  " give two ChatMessages.
                    if (content != null && !StringUtils.isBlank(content)) {
                        list.add(original);
                    }
                }
                count = ListUtils4.collectionSize(list);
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
                    // The role is compared case-insensitively with the root locale. Only "user" or
                    // "human" map to USER; any other or missing role becomes BOT.
                    String role = roleType.toLowerCase(Locale.ROOT);
                    role.getClass();
                    boolean isUser = role.equals("user") || role.equals("human");
                    ChatMessage.MessageType type = isUser ? ChatMessage.MessageType.USER : ChatMessage.MessageType.BOT;
                    ((ArrayList) result).add(new ChatMessage(0L, text, type, null, false, 25, null));
                }
            } else {
                result = EmptyList.INSTANCE;
            }
            cont.resumeWith(result);
        } else if (statusCode == 404) {
            Exception exception = new Exception("Conversation not found.");
            Failure failure = new Failure(exception);
            cont.resumeWith(failure);
        } else {
            // Any other non-successful status becomes a failure whose message is built from this
            // prefix and the status code.
            String message = ExceptionUtil.withPrefix(statusCode, "Server error: ");
            Exception exception = new Exception(message);
            Failure failure = new Failure(exception);
            cont.resumeWith(failure);
        }
    }
}
