// Stand-in for com.moengage.core.internal.model.SdkInstance (MoEngage SDK, not served by Maven
// Central; its service can't be reached here): one initialised app id.
package com.moengage.core.internal.model;

public class SdkInstance {
    public SdkInstance(String appId) {
    }
}
