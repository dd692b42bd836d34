// Stand-in for com.tiktok.appevents.contents.TTPurchaseEvent (TikTok Business SDK, see
// com/tiktok/TikTokBusinessSdk.java).
package com.tiktok.appevents.contents;

public class TTPurchaseEvent extends TTContentsEvent {

    private TTPurchaseEvent() {
    }

    public static TTContentsEvent.Builder newBuilder(String eventId) {
        return new TTContentsEvent.Builder();
    }
}
