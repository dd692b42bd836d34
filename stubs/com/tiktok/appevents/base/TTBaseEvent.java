// Stand-in for com.tiktok.appevents.base.TTBaseEvent (TikTok Business SDK, see
// com/tiktok/TikTokBusinessSdk.java). Events are built and dropped.
package com.tiktok.appevents.base;

public class TTBaseEvent {

    protected TTBaseEvent() {
    }

    public static Builder newBuilder(String eventName, String eventId) {
        return new Builder();
    }

    public static class Builder {
        public Builder addProperty(String key, Object value) {
            return this;
        }

        public TTBaseEvent build() {
            return new TTBaseEvent();
        }
    }
}
