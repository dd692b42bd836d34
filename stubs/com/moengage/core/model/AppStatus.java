// Stand-in for com.moengage.core.model.AppStatus (MoEngage SDK, not served by Maven Central; its
// service can't be reached here).
package com.moengage.core.model;

public enum AppStatus {
    INSTALL, UPDATE
}
