// Stand-in for com.moengage.core.internal.exception.SdkNotInitializedException (MoEngage SDK, not
// served by Maven Central; its service can't be reached here).
package com.moengage.core.internal.exception;

public class SdkNotInitializedException extends Exception {
    public SdkNotInitializedException(String message) {
        super(message);
    }
}
