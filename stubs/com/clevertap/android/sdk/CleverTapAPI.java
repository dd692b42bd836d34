// Stand-in for com.clevertap.android.sdk.CleverTapAPI (CleverTap SDK, not served by Maven Central;
// its service can't be reached here). Analytics calls record nothing. The app inbox holds, for
// the app's run, the messages handed to it by addInboxMessage (the stand-in's own call, which
// tests use as the service's delivery, as MoEPushHelper.handlePushPayload is for MoEngage); it
// serves them, counts the unread ones, and applies mark-read and delete by their JSON's "id".
package com.clevertap.android.sdk;

import android.content.Context;
import android.location.Location;

import com.clevertap.android.sdk.inbox.CTInboxMessage;
import com.clevertap.android.sdk.pushnotification.CTPushNotificationListener;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CleverTapAPI {
    private static CleverTapAPI defaultInstance;
    private final Context context;
    private final List<CTInboxMessage> inbox = new ArrayList<>();

    private CleverTapAPI(Context context) {
        this.context = context;
    }

    /**
     * One instance for the app; a new app (as each test's is) starts with an empty inbox.
     */
    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (defaultInstance == null || defaultInstance.context != context.getApplicationContext()) {
            defaultInstance = new CleverTapAPI(context.getApplicationContext());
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
     * CleverTap's own inbox screen is not rebuilt; the app lists the messages on its own page.
     */
    public void showAppInbox() {
    }

    /**
     * Stand-in only: a message as the service delivers it to the inbox, unread unless its JSON
     * says "isRead".
     */
    public void addInboxMessage(CTInboxMessage message) {
        inbox.add(message);
    }

    public ArrayList<CTInboxMessage> getAllInboxMessages() {
        return new ArrayList<>(inbox);
    }

    public int getInboxMessageUnreadCount() {
        int unread = 0;
        for (CTInboxMessage message : inbox) {
            if (!message.getData().optBoolean("isRead")) unread++;
        }
        return unread;
    }

    public void markReadInboxMessage(String messageId) {
        for (CTInboxMessage message : inbox) {
            if (message.getData().optString("id").equals(messageId)) {
                try {
                    message.getData().put("isRead", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public void deleteInboxMessage(String messageId) {
        inbox.removeIf(message -> message.getData().optString("id").equals(messageId));
    }

    /**
     * No CleverTap push arrives here (the app's pushes come through the MoEngage stand-in), so
     * the listener is never called.
     */
    public void setCTPushNotificationListener(CTPushNotificationListener notificationListener) {
    }
}
