// Stand-in for com.tiktok.appevents.base.EventName (TikTok Business SDK, see
// TikTokBusinessSdk.java).
package com.tiktok.appevents.base;

public enum EventName {
    LOGIN,
    REGISTRATION,
    SEARCH
}
