// Stand-in for com.tiktok.appevents.contents.TTContentsEventConstants (TikTok Business SDK, see
// com/tiktok/TikTokBusinessSdk.java): the currency codes an event may carry.
package com.tiktok.appevents.contents;

public final class TTContentsEventConstants {
    private TTContentsEventConstants() {
    }

    public enum Currency {
        AED, AUD, BDT, BND, CAD, CHF, CNY, EUR, GBP, HKD, IDR, INR, JPY, KHR, KRW, LAK, MMK, MYR, NZD,
        PHP, SGD, THB, TWD, USD, VND
    }
}
