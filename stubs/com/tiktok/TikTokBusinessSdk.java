// Stand-in for com.tiktok.TikTokBusinessSdk (TikTok Business SDK: no Maven Central coordinate, and
// its service can't be reached here). Initialising, identifying and tracking record nothing.
package com.tiktok;

import android.content.Context;

import com.tiktok.appevents.base.EventName;
import com.tiktok.appevents.base.TTBaseEvent;

public class TikTokBusinessSdk {
    private TikTokBusinessSdk() {
    }

    public static void initializeSdk(TTConfig config) {
    }

    public static void startTrack() {
    }

    public static void identify(String externalId, String externalUserName, String phoneNumber, String email) {
    }

    public static void logout() {
    }

    public static void clearAll() {
    }

    public static void destroy() {
    }

    public static void trackTTEvent(EventName event) {
    }

    public static void trackTTEvent(TTBaseEvent event) {
    }

    public static class TTConfig {
        public TTConfig(Context context, String accessToken) {
        }

        public TTConfig setAppId(String appId) {
            return this;
        }

        public TTConfig setTTAppId(String ttAppId) {
            return this;
        }
    }
}
