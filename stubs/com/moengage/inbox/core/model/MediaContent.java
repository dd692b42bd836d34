// Stand-in for com.moengage.inbox.core.model.MediaContent (MoEngage SDK, not served by Maven
// Central; its service can't be reached here).
package com.moengage.inbox.core.model;

public class MediaContent {
    private final String url;

    public MediaContent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
