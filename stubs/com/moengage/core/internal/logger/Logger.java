// Stand-in for com.moengage.core.internal.logger.Logger (MoEngage SDK, not served by Maven Central;
// its service can't be reached here): writes the SDK's log lines to the Android log.
package com.moengage.core.internal.logger;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class Logger {
    private static final String TAG = "MoEngage";

    private Logger() {
    }

    public static void print(Function0<String> message) {
        Log.v(TAG, message.invoke());
    }

    public static void print(int logLevel, Throwable throwable, Function0<String> message) {
        Log.println(logLevel == 1 ? Log.ERROR : Log.VERBOSE, TAG, message.invoke() + "\n" + Log.getStackTraceString(throwable));
    }
}
