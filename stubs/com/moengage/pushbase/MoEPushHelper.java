// Stand-in for com.moengage.pushbase.MoEPushHelper (MoEngage SDK, not served by Maven Central; its
// service can't be reached here). No push arrives on its own: a push reaches the registered
// listener only when handlePushPayload is called.
package com.moengage.pushbase;

import android.content.Context;
import android.os.Bundle;

import com.moengage.pushbase.push.PushMessageListener;

public class MoEPushHelper {
    private static final MoEPushHelper INSTANCE = new MoEPushHelper();
    private PushMessageListener messageListener;

    private MoEPushHelper() {
    }

    public static MoEPushHelper getInstance() {
        return INSTANCE;
    }

    public void pushPermissionResponse(Context context, boolean isGranted) {
    }

    public void setUpNotificationChannels(Context context) {
    }

    public void registerMessageListener(PushMessageListener listener) {
        messageListener = listener;
    }

    public void handlePushPayload(Context context, Bundle payload) {
        if (messageListener != null) messageListener.onMessageReceived(context, payload);
    }
}
