// Stand-in for com.tiktok.appevents.contents.TTViewContentEvent (TikTok Business SDK, see
// com/tiktok/TikTokBusinessSdk.java).
package com.tiktok.appevents.contents;

public class TTViewContentEvent extends TTContentsEvent {

    private TTViewContentEvent() {
    }

    public static TTContentsEvent.Builder newBuilder() {
        return new TTContentsEvent.Builder();
    }
}
