// Stand-in for com.moengage.pushbase.MoEPushHelper (MoEngage SDK, not served by Maven Central; its
// service can't be reached here). No push arrives, so the registered listener is never called.
package com.moengage.pushbase;

import android.content.Context;

import com.moengage.pushbase.push.PushMessageListener;

public class MoEPushHelper {
    private static final MoEPushHelper INSTANCE = new MoEPushHelper();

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
    }
}
