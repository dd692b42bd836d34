// Stand-in for com.moengage.inbox.core.model.enums.NavigationType (MoEngage SDK, not served by
// Maven Central; its service can't be reached here).
package com.moengage.inbox.core.model.enums;

public enum NavigationType {
    DEEP_LINK, RICH_LANDING, SCREEN_NAME
}
