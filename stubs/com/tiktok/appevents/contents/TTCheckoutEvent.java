// Stand-in for com.tiktok.appevents.contents.TTCheckoutEvent (TikTok Business SDK, see
// com/tiktok/TikTokBusinessSdk.java).
package com.tiktok.appevents.contents;

public class TTCheckoutEvent extends TTContentsEvent {

    private TTCheckoutEvent() {
    }

    public static TTContentsEvent.Builder newBuilder(String eventId) {
        return new TTContentsEvent.Builder();
    }
}
