// Stand-in for com.clevertap.android.sdk.Utils (CleverTap SDK, not served by Maven Central): the
// one helper the app calls, which runs a task on the main thread.
package com.clevertap.android.sdk;

import android.os.Handler;
import android.os.Looper;

public final class Utils {
    private Utils() {
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
