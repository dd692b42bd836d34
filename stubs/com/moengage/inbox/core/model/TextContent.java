// Stand-in for com.moengage.inbox.core.model.TextContent (MoEngage SDK, not served by Maven
// Central; its service can't be reached here).
package com.moengage.inbox.core.model;

public class TextContent {
    private final String title;
    private final String message;

    public TextContent(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
