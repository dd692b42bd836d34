package mirono.easibookbustickets.appsflyer;

import android.content.Context;

import mirono.easibookbustickets.utils.LogUtil;

/**
 * Page-view events for AppsFlyer attribution. The AppsFlyer SDK is not part of this build, so the
 * events go to the log.
 */
public class AppsFlyerUtils {

    public static void viewPages(Context context, String pageName) {
        LogUtil.printLogActivity("AppsFlyer af_content_view af_content=" + pageName);
    }
}
