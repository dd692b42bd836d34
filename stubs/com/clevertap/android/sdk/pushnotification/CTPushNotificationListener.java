// Stand-in for com.clevertap.android.sdk.pushnotification.CTPushNotificationListener (CleverTap
// SDK, not served by Maven Central).
package com.clevertap.android.sdk.pushnotification;

import java.util.HashMap;

public interface CTPushNotificationListener {
    void onNotificationClickedPayloadReceived(HashMap<String, Object> payload);
}
