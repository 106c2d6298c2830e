package com.jalnorex.slideshow.features.support.api;

public final class MessageItem {
    private String role;
    private String content;

    public String getRole() { return role; }

    public String getContent() { return content; }
}
