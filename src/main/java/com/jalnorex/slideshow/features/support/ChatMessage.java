package com.jalnorex.slideshow.features.support;

import java.util.List;
import java.util.Objects;

/**
 * One entry of the support chat: a user or bot message, the typing indicator or a row of
 * suggestions. isNew marks a bot message whose text is still to be revealed.
 */
public final class ChatMessage {
    public enum MessageType { USER, BOT, TYPING, SUGGESTIONS }

    private final long id;
    private final String text;
    private final MessageType type;
    private final List<String> suggestions;
    private final boolean isNew;

    public ChatMessage(long id, String text, MessageType type, List<String> suggestions, boolean isNew) {
        this.id = id;
        this.text = text;
        this.type = type;
        this.suggestions = suggestions;
        this.isNew = isNew;
    }

    /** Bit 0 of mask defaults the id to now, bit 3 the suggestions to none, bit 4 isNew to false. */
    public ChatMessage(long id, String text, MessageType type, List<String> suggestions, boolean isNew, int mask, Object unused) {
        this((mask & 1) != 0 ? System.currentTimeMillis() : id, text, type,
                (mask & 8) != 0 ? null : suggestions, (mask & 16) == 0 && isNew);
    }

    public long getId() { return id; }

    public String getText() { return text; }

    public MessageType getType() { return type; }

    public List<String> getSuggestions() { return suggestions; }

    public boolean isNew() { return isNew; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ChatMessage)) return false;
        ChatMessage m = (ChatMessage) o;
        return id == m.id && isNew == m.isNew && type == m.type && Objects.equals(text, m.text)
                && Objects.equals(suggestions, m.suggestions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, text, type, suggestions, isNew);
    }
}
