// Stand-in for com.clevertap.android.sdk.CleverTapAPI (CleverTap SDK, not served by Maven Central;
// its service can't be reached here). Analytics calls record nothing; the app inbox is empty.
package com.clevertap.android.sdk;

import android.content.Context;
import android.location.Location;

import com.clevertap.android.sdk.inbox.CTInboxMessage;
import com.clevertap.android.sdk.pushnotification.CTPushNotificationListener;

import java.util.ArrayList;
import java.util.Map;

public class CleverTapAPI {
    private static CleverTapAPI defaultInstance;

    private CleverTapAPI() {
    }

    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (defaultInstance == null) {
            defaultInstance = new CleverTapAPI();
        }
        return defaultInstance;
    }

    public void pushEvent(String eventName, Map<String, Object> eventActions) {
    }

    public void pushProfile(Map<String, Object> profile) {
    }

    public void onUserLogin(Map<String, Object> profile) {
    }

    public void setLocation(Location location) {
    }

    public void initializeInbox() {
    }

    /**
     * The inbox holds no messages, so there is nothing to show.
     */
    public void showAppInbox() {
    }

    public ArrayList<CTInboxMessage> getAllInboxMessages() {
        return new ArrayList<>();
    }

    public int getInboxMessageUnreadCount() {
        return 0;
    }

    public void markReadInboxMessage(String messageId) {
    }

    public void deleteInboxMessage(String messageId) {
    }

    /**
     * No push arrives here, so the listener is never called.
     */
    public void setCTPushNotificationListener(CTPushNotificationListener notificationListener) {
    }
}
