// Stand-in for com.tiktok.appevents.contents.TTContentsEvent (TikTok Business SDK, see
// com/tiktok/TikTokBusinessSdk.java): a content event and the builder its subclasses share.
package com.tiktok.appevents.contents;

import com.tiktok.appevents.base.TTBaseEvent;

public class TTContentsEvent extends TTBaseEvent {

    TTContentsEvent() {
    }

    public static class Builder {
        Builder() {
        }

        public Builder setCurrency(TTContentsEventConstants.Currency currency) {
            return this;
        }

        public Builder setValue(double value) {
            return this;
        }

        public Builder setContentId(String contentId) {
            return this;
        }

        public Builder setContentType(String contentType) {
            return this;
        }

        public TTContentsEvent build() {
            return new TTContentsEvent();
        }
    }
}
