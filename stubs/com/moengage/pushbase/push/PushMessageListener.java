// Stand-in for com.moengage.pushbase.push.PushMessageListener (MoEngage SDK, not served by Maven
// Central; its service can't be reached here).
package com.moengage.pushbase.push;

import android.content.Context;
import android.os.Bundle;

public class PushMessageListener {
    /**
     * Handles a push payload; the notification itself is not built here, only the callback that
     * follows its posting is run.
     */
    public void onMessageReceived(Context context, Bundle payload) {
        onPostNotificationReceived(context, payload);
    }

    /**
     * Called after a push notification has been shown.
     */
    protected void onPostNotificationReceived(Context context, Bundle payload) {
    }
}
