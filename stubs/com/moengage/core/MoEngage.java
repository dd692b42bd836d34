// Stand-in for com.moengage.core.MoEngage (MoEngage SDK, not served by Maven Central; its service
// can't be reached here). Initialising only registers the app id, so that SdkInstanceManager finds
// an instance.
package com.moengage.core;

import android.app.Application;

import com.moengage.core.config.NotificationConfig;
import com.moengage.core.internal.SdkInstanceManager;

public class MoEngage {
    private final String appId;

    private MoEngage(Builder builder) {
        this.appId = builder.appId;
    }

    public static void initialiseDefaultInstance(MoEngage moEngage) {
        SdkInstanceManager.addDefaultInstance(moEngage.appId);
    }

    public static class Builder {
        private final String appId;

        public Builder(Application application, String appId) {
            this.appId = appId;
        }

        public Builder configureNotificationMetaData(NotificationConfig config) {
            return this;
        }

        public MoEngage build() {
            return new MoEngage(this);
        }
    }
}
