package com.jalnorex.slideshow.features.support.api;

import java.util.List;

public final class ConversationResponse {
    private List<MessageItem> messages;

    public List<MessageItem> getMessages() { return messages; }
}
