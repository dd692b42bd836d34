package mirono.easibookbustickets.utils;

import android.util.Log;

/**
 * Log lines of the app, under three tags: errors, screen flow and network traffic.
 */
public class LogUtil {

    private static final String TAG_ERROR = "EB_ERROR";
    private static final String TAG_ACTIVITY = "EB_ACTIVITY";
    private static final String TAG_NETWORK = "EB_NETWORK";

    public static void printError(String message) {
        Log.e(TAG_ERROR, String.valueOf(message));
    }

    /**
     * Logs the throwable with its stack trace.
     */
    public static void printError(Throwable e) {
        Log.e(TAG_ERROR, e == null ? "null" : String.valueOf(e.getMessage()), e);
    }

    public static void printLogActivity(String message) {
        Log.d(TAG_ACTIVITY, String.valueOf(message));
    }

    public static void printLogNetwork(String message) {
        Log.d(TAG_NETWORK, String.valueOf(message));
    }
}
