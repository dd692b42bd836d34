// Stand-in for com.moengage.core.internal.SdkInstanceManager (MoEngage SDK, not served by Maven
// Central; its service can't be reached here): the instances MoEngage.initialiseDefaultInstance
// registered.
package com.moengage.core.internal;

import androidx.annotation.Nullable;

import com.moengage.core.internal.model.SdkInstance;

import java.util.HashMap;
import java.util.Map;

public final class SdkInstanceManager {
    private static final Map<String, SdkInstance> instances = new HashMap<>();
    private static SdkInstance defaultInstance;

    private SdkInstanceManager() {
    }

    public static synchronized void addDefaultInstance(String appId) {
        defaultInstance = new SdkInstance(appId);
        instances.put(appId, defaultInstance);
    }

    @Nullable
    public static synchronized SdkInstance getDefaultInstance() {
        return defaultInstance;
    }

    @Nullable
    public static synchronized SdkInstance getInstanceForAppId(String appId) {
        return instances.get(appId);
    }
}
