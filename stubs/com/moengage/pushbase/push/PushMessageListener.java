// Stand-in for com.moengage.pushbase.push.PushMessageListener (MoEngage SDK, not served by Maven
// Central; its service can't be reached here).
package com.moengage.pushbase.push;

import android.content.Context;
import android.os.Bundle;

import com.moengage.inbox.core.MoEInboxHelper;

public class PushMessageListener {
    /**
     * Handles a push payload; the notification itself is not built here. A MoEngage push that is
     * shown (not silent) is kept in the inbox, then the callback that follows its posting is run.
     */
    public void onMessageReceived(Context context, Bundle payload) {
        if ("moengage".equals(payload.getString("push_from")) && !"gcm_silentNotification".equals(payload.getString("gcm_notificationType")))
            MoEInboxHelper.getInstance().addMessage(context, payload);
        onPostNotificationReceived(context, payload);
    }

    /**
     * Called after a push notification has been shown.
     */
    protected void onPostNotificationReceived(Context context, Bundle payload) {
    }
}
