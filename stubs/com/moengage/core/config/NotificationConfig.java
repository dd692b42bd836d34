// Stand-in for com.moengage.core.config.NotificationConfig (MoEngage SDK, not served by Maven
// Central; its service can't be reached here).
package com.moengage.core.config;

public class NotificationConfig {
    public NotificationConfig(int smallIcon, int largeIcon) {
    }
}
